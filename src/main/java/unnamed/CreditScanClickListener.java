/*
 * Starts a QR code scan tagged "credit", passing the confirm activity both as the context and as
 * the third argument of QrScan.startQrScan.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.service.ui.CallServiceConfirmActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

public final class CreditScanClickListener implements View.OnClickListener {
	final CallServiceConfirmActivity activity;

	public CreditScanClickListener(CallServiceConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		QrScan.startQrScan(activity, "credit", activity);
	}

}
