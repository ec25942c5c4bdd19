/*
 * Opens the coupon detail screen for one row, sending the adapter's seller info and that row's
 * item.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.domain.CouponListItemInfo;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponDetailActivity;

final class CouponDetailClickListener implements android.view.View.OnClickListener {
	final CouponListAdapter adapter;
	final CouponListItemInfo couponInfo;

	CouponDetailClickListener(CouponListAdapter adapter, CouponListItemInfo couponInfo) {
		this.adapter = adapter;
		this.couponInfo = couponInfo;
	}

	@Override
	public final void onClick(View view) {
		// The adapter's context must be an Activity. It is cast to one to start the screen for a
		// result with request code 1, and any other Context throws ClassCastException.
		Intent intent = new Intent(adapter.context, ConvertCouponDetailActivity.class);
		intent.putExtra("sellerInfo", adapter.sellerInfo);
		intent.putExtra("couponListItemInfo", couponInfo);
		((Activity) adapter.context).startActivityForResult(intent, 1);
	}
}
