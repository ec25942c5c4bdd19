/*
 * Connectivity receiver that start() and stop() register on and unregister from the given context.
 * While it is registered, each connectivity broadcast that finds no connected active network shows
 * a toast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 页面可见期间监听网络，断网时提示
 */
public final class NetworkMonitor extends BroadcastReceiver {
	final Context context;
	/**
	 * Guards against registering twice and against unregistering a receiver that is not
	 * registered, which throws IllegalArgumentException.
	 */
	private boolean started = false;

	public NetworkMonitor(Context context) {
		this.context = context;
	}

	public final void start() {
		if (!started) {
			started = true;
			context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}

	public final void stop() {
		if (started) {
			started = false;
			context.unregisterReceiver(this);
		}
	}

	@Override
	public final void onReceive(Context ctx, Intent intent) {
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A null active network means there is no network at all.
		if (info == null || !info.isConnected()) {
			ToastUtil.show(ctx, "网络连接不可用");
		}
	}
}
