/*
 * Refreshes the open coupon list when a broadcast arrives, logging a fixed message under the
 * activity's class name as tag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;

public final class ConvertSuccessReceiver extends BroadcastReceiver {
	final ConvertCouponListActivity activity;

	public ConvertSuccessReceiver(ConvertCouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String str = ConvertCouponListActivity.getClassName(activity);
		Log.d(str, "\u5151\u6362\u6210\u529f\u901a\u77e5\uff0c\u5237\u65b0\u5217\u8868...");
		// Any intent delivered to this receiver triggers the refresh; its action and extras are
		// not read.
		ConvertCouponListActivity.refreshList(activity);
	}
}
