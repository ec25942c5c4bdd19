/*
 * Click listener that closes the member card recharge screen by finishing the activity given to
 * its constructor.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardRechargeActivity;

public final class MemberCardRechargeCloseListener implements
		View.OnClickListener {

	final MemberCardRechargeActivity activity;

	public MemberCardRechargeCloseListener(MemberCardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.finish();
	}

}
