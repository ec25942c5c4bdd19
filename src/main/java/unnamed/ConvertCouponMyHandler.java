/*
 * Reacts to the outcome of loading the user's coupon sellers on ConvertCouponMyActivity. On the
 * first success it builds the list adapter and wires item clicks to the per-seller coupon screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponMyActivity;

public final class ConvertCouponMyHandler extends Handler {
	final ConvertCouponMyActivity activity;

	public ConvertCouponMyHandler(ConvertCouponMyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			// A later 1 message, arriving with an adapter already set, changes nothing here.
			if (ConvertCouponMyActivity.getAdapter(activity) == null) {
				ConvertCouponMyActivity.setAdapter(activity, new SellerListAdapter(activity,
						ConvertCouponMyActivity.getCoupons(activity), ConvertCouponMyActivity.getBitmapCache(activity)));
				ConvertCouponMyActivity.getListView(activity).setAdapter(ConvertCouponMyActivity.getAdapter(activity));
				ConvertCouponMyActivity.getListView(activity).setOnItemClickListener(new ConvertCouponMyItemClickListener(this));
				ConvertCouponMyActivity.getNetErrorView(activity).setVisibility(View.GONE);
			}
			return;
		case 2:
			// Once a list is shown, a failed reload keeps it and shows no refresh prompt.
			if (ConvertCouponMyActivity.getAdapter(activity) == null) {
				ConvertCouponMyActivity.getNetErrorView(activity).showRefresh();
			}
			return;
		case 0:
			ConvertCouponMyActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			ConvertCouponMyActivity.getNetErrorView(activity).setVisibility(View.GONE);
			return;
		}
	}
}
