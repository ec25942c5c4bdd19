/*
 * Main-thread handler of the call-service screen, fed by two workers. CallMenuLoadThread sends 1
 * when menus are loaded or 2 when the fetch failed. CallServiceSendThread sends 107 or 108, the
 * values of CallMenuFetcher.CALL_SUCCESS and CALL_FAIL.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class CallServiceHandler extends Handler {
	final CallServiceActivity activity;
	
	public CallServiceHandler(CallServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.findViewById(R.id.call_service_sv).setVisibility(View.VISIBLE);
			CallServiceActivity.getNetErrorView(activity).setVisibility(View.GONE);
			CallServiceActivity.rebuildMenus(activity);
			break;
		case 2:
			activity.findViewById(R.id.call_service_sv).setVisibility(View.GONE);
			CallServiceActivity.getNetErrorView(activity).showRefresh();
			break;
		case 107:
			CallServiceActivity.getLoadingDialog(activity).cancel();
			CallResponseDialog.showResponseDialog(activity);
			// The static callInProgress flag is cleared on both outcomes, so another call can be
			// sent after either result.
			CallServiceActivity.callInProgress=false;
			break;
		case 108:
			CallServiceActivity.getLoadingDialog(activity).cancel();
			ToastUtil.show(activity, msg.getData().getString("errorMsg"));
			CallServiceActivity.callInProgress=false;
			break;
		}
	}

}
