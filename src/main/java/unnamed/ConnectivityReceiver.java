/*
 * On each broadcast, reads the active network from ConnectivityManager and passes to
 * setAlertVisible whether one exists and is connected.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belbefen.gouxiangle.business.remind.ui.CustomConversationActivity;

/**
 * 网络变化：断网时在会话列表顶部显示提示行，恢复后隐藏
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
	final CustomConversationActivity activity;

	public ConnectivityReceiver(CustomConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// getActiveNetworkInfo returns null when no network is active, which is treated here as
		// not connected.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		CustomConversationActivity.setAlertVisible(activity, info != null && info.isConnected());
	}
}
