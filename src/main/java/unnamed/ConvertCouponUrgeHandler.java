/*
 * Closes the urge screen's progress dialog when a result message arrives. 107 then opens the
 * success screen for a result with request code 1, and 108 closes the urge screen. Other codes are
 * ignored and leave the dialog open.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeActivity;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeSuccessActivity;

public final class ConvertCouponUrgeHandler extends Handler {
	final ConvertCouponLoadingUrgeActivity activity;

	public ConvertCouponUrgeHandler(ConvertCouponLoadingUrgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 107:
			ConvertCouponLoadingUrgeActivity.getProgressDialog(activity).cancel();
			Intent intent = new Intent(activity, ConvertCouponLoadingUrgeSuccessActivity.class);
			activity.startActivityForResult(intent, 1);
			return;

		case 108:
			ConvertCouponLoadingUrgeActivity.getProgressDialog(activity).cancel();
			activity.finish();
			return;
		}
	}
}
