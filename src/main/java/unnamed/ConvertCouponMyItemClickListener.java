/*
 * Opens the coupon list for the tapped seller, passing the tapped list element itself as the
 * seller info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;

import java.io.Serializable;

final class ConvertCouponMyItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final ConvertCouponMyHandler handler;

	ConvertCouponMyItemClickListener(ConvertCouponMyHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long l) {
		Intent intent = new Intent(handler.activity, ConvertCouponListActivity.class);
		// Type 2 makes ConvertCouponListHandler hide the seller header when no products come back.
		intent.putExtra("type", 2);
		// position indexes the activity's coupons directly. The cast throws ClassCastException if
		// that element is not Serializable.
		Serializable seller = ((Serializable) (ConvertCouponMyActivity.getCoupons(handler.activity).get(position)));
		intent.putExtra("sellerInfo", seller);
		intent.putExtra("userId", ConvertCouponMyActivity.getUserId(handler.activity));
		handler.activity.startActivity(intent);
	}
}
