/*
 * Receives the outcome of a call-service request on the confirm screen, using the CALL_SUCCESS and
 * CALL_FAIL codes sent by CallServiceSendThread. The loading dialog is cancelled for every
 * message. Success opens the response dialog, and failure toasts the errorMsg string from the
 * message bundle.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.service.ui.CallServiceConfirmActivity;

public final class CallServiceConfirmHandler extends Handler {
	final CallServiceConfirmActivity activity;
	
	public CallServiceConfirmHandler(CallServiceConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		CallServiceConfirmActivity.getLoadingDialog(activity).cancel();
		switch (msg.what) {
		case CallMenuFetcher.CALL_SUCCESS:
			CallServiceConfirmActivity.getLoadingDialog(activity).cancel();
			CallResponseDialog.showResponseDialog(activity);
			break;
		case CallMenuFetcher.CALL_FAIL:
			CallServiceConfirmActivity.getLoadingDialog(activity).cancel();
			ToastUtil.show(activity, msg.getData().getString("errorMsg"));
			break;
		}
		
	}

}
