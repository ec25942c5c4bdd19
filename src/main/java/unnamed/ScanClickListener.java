/*
 * Starts a QR scan from the urge screen on click, passing the activity as both the first and third
 * arguments along with the fixed string "credit".
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponLoadingUrgeActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

public final class ScanClickListener implements android.view.View.OnClickListener {
	final ConvertCouponLoadingUrgeActivity activity;

	public ScanClickListener(ConvertCouponLoadingUrgeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		QrScan.startQrScan(activity, "credit", activity);
	}
}
