/*
 * On any broadcast it receives, shows the main activity's tip count view; the intent's action and
 * extras are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.main.ui.MainActivity;

public final class RefreshDataReceiver extends BroadcastReceiver {
	final MainActivity activity;

	public RefreshDataReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Log.d(MainActivity.getLogTag(this.activity), "notifyRefleshDataReceiver...");
		// Only sets the view to VISIBLE; nothing here hides it again.
		MainActivity.getTipCountView(this.activity).setVisibility(View.VISIBLE);
	}
}
