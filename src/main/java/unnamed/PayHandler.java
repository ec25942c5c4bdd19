/*
 * Main-thread receiver for payment results. It closes the loading dialog for any message code, but
 * only code 1 reports to payCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 支付结果（what 1，obj 为结果串），只有 resultStatus 9000 为支付成功
 */
final class PayHandler extends Handler {
	final AlipayUtil owner;

	PayHandler(AlipayUtil owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		owner.loadingDialog.cancel();
		if (msg.what == 1) {
			String result = (String) msg.obj;
			int start = result.indexOf("resultStatus={");
			int end = result.indexOf("};memo=");
			// Takes the text between "resultStatus={" and "};memo="; a missing or misordered
			// marker leaves status empty, which counts as failure.
			String status = start >= 0 && end > start ? result.substring(start + "resultStatus={".length(), end) : "";
			Log.d(owner.tag, "resultStatus=" + status);
			owner.payCallback.payCallBack(status.equals("9000"));
		}
	}
}
