/*
 * Per-row click listener for the member card list. It keeps the adapter and one row's data, and
 * opens the card detail screen for that row's seller and mobile number.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardActivity;
import com.belbefen.jsonmodel.membercard.QryMemberListData;

final class MemberCardClickListener implements View.OnClickListener {
 	final QryMemberListData memberData;
    final MemberCardListAdapter adapter;
    
    MemberCardClickListener(MemberCardListAdapter adapter, QryMemberListData memberData){
        this.adapter = adapter;
        this.memberData = memberData;
    }

	/**
	 * 会员卡点击事件,进入会员卡详情
	 */
	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(adapter.context,MemberCardActivity.class);
		// Concatenating with an empty string stores seller_id as a String extra whatever its field
		// type.
		intent.putExtra("SellerId", ""+memberData.seller_id);
		intent.putExtra("Mobile",memberData.mobile);
		adapter.context.startActivity(intent);
	}

	
}
