/*
 * Turns LoadCouponThread's outcomes into view changes on the loading screen. It reads the model
 * and coupon list that the thread stored on the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingActivity;
import com.belbefen.xml.constant.Constant;

public final class ConvertCouponLoadingHandler extends Handler {
	final ConvertCouponLoadingActivity activity;

	public ConvertCouponLoadingHandler(ConvertCouponLoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			// The adapter is created and attached only on the first success. Later 1 messages skip
			// this and only hide the empty and error views.
			if (ConvertCouponLoadingActivity.getModel(activity).ret == Constant.REQTURN_CODE
					&& ConvertCouponLoadingActivity.getAdapter(activity) == null) {
				ConvertCouponLoadingActivity.setAdapter(activity, new LoadingCouponAdapter(activity,
						ConvertCouponLoadingActivity.getCouponList(activity)));
				// The adapter also listens to scrolling so it can redraw rows when the list comes
				// to rest.
				ConvertCouponLoadingActivity.getListView(activity).setOnScrollListener(
						ConvertCouponLoadingActivity.getAdapter(activity));
				ConvertCouponLoadingActivity.getListView(activity).setAdapter(
						ConvertCouponLoadingActivity.getAdapter(activity));
			}
			ConvertCouponLoadingActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			ConvertCouponLoadingActivity.getErrorAlertView(activity).setVisibility(View.GONE);
			return;
		case 2:
			// A null model means there was no response or ret failed. A model whose data or
			// vouchers were missing also brings 2, but leaves the views unchanged.
			if (ConvertCouponLoadingActivity.getModel(activity) == null) {
				ConvertCouponLoadingActivity.getErrorAlertView(activity).showRefresh();
			}
			return;

		case 0:
			ConvertCouponLoadingActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			ConvertCouponLoadingActivity.getErrorAlertView(activity).setVisibility(View.GONE);
			return;
		}
	}
}
