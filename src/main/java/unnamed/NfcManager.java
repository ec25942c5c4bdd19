/*
 * Wraps the device NFC adapter for foreground dispatch. init must run first to set the adapter and
 * the PendingIntent. After that, enableForeground and disableForeground switch dispatch on and off
 * for an activity, using NfcConfig's filters and tech lists.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.util.Log;

import com.belbefen.nfcsdktool.nfc.NfcConfig;

/**
 * NFC管理
 * 
 */
public final class NfcManager {
	private static final String TAG = "NFCManager";
	private static NfcAdapter adapter;
	private static PendingIntent pendingIntent;
	public static NfcManager instance = null;

	private NfcManager() {
	}

	public static NfcAdapter getAdapter() {
		return adapter;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public static void init(Activity context) {
		Log.d(TAG, "on initNFCManage....");
		instance = new NfcManager();
		// Null when the device has no NFC, in which case enable and disable do nothing.
		adapter = NfcAdapter.getDefaultAdapter(context);

		/*
		 * 前台分发标签时重新打开当前Activity的PendingIntent
		 */
		pendingIntent = PendingIntent.getActivity(context, 0,
				new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
	}

	/**
	 * Uses the PendingIntent from the last init, so tag intents go to the activity class given
	 * there.
	 */
	public static void enableForeground(Activity context) {
		if (adapter != null) {
			adapter.enableForegroundDispatch(context, pendingIntent, NfcConfig.FILTERS, NfcConfig.TECHLISTS);
		}
	}

	public static void disableForeground(Activity context) {
		if (adapter != null) {
			adapter.disableForegroundDispatch(context);
		}
	}

}
