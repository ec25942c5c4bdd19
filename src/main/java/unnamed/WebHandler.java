/*
 * Cancels StartUrlWebActivity's loading dialog on the UI thread for every message, whatever its
 * code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.android.uicomponent.StartUrlWebActivity;

/**
 * 网页加载完成后关闭载入中对话框
 */
public final class WebHandler extends Handler {
	final StartUrlWebActivity activity;

	public WebHandler(StartUrlWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		StartUrlWebActivity.getLoadingDialog(activity).cancel();
	}
}
