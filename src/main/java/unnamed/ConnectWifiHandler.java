/*
 * UI-thread handler for the Wi-Fi connection screen that turns WifiListHelper results and a
 * connect-failure message into view changes on ConnectWifiActivity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity;

public final class ConnectWifiHandler extends Handler {
    final ConnectWifiActivity activity;

    public ConnectWifiHandler(ConnectWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The progress dialog is cancelled for every message, including codes that have no case
        // below.
        ConnectWifiActivity.getProgressDialog(activity).cancel();
        switch (msg.what) {
            case WifiListHelper.MSG_SUCCESS:
                ConnectWifiActivity.showWifiList(activity);
                ConnectWifiActivity.clearLoading(activity);
                break;
            // No Wi-Fi list could be fetched, so the list, scroll area and connect button are
            // hidden and the empty layout is shown.
            case WifiListHelper.MSG_FAILURE: {
                activity.wifiScrollView.setVisibility(View.GONE);
                activity.wifiListLayout.setVisibility(View.GONE);
                activity.connectButton.setVisibility(View.GONE);
                activity.nullLayout.setVisibility(View.VISIBLE);
                ConnectWifiActivity.clearLoading(activity);
                break;
            }
            // The connection failed: both the empty and success layouts are hidden and a retry
            // toast is shown.
            case 201321:
                activity.nullLayout.setVisibility(View.GONE);
                activity.successLayout.setVisibility(View.GONE);
                ToastUtil.show(activity, "连接wifi失败，请重试！");
                break;
        }
    }
}
