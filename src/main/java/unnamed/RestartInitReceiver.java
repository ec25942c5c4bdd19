/*
 * On any broadcast it receives, makes the main activity send the init broadcast and then finish.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbefen.gouxiangle.main.ui.MainActivity;

/**
 * 重启应用广播
 */
public final class RestartInitReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public RestartInitReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The init broadcast is sent before finish, while the activity is still in use as the
		// sending context.
		Intent initIntent = new Intent("com.belbefen.gouxiangle.main.ui.InitActivity");
		this.activity.sendBroadcast(initIntent);
		this.activity.finish();
	}
}
