// Stand-in for the Baidu map SDK's engine manager. There is no key server here, so every key is refused
// (permission state 300) through the listener, as the SDK answers a wrong key; the map views still work.
package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {
	Context context;
	String key;
	MKGeneralListener listener;

	public BMapManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public boolean init(String key, MKGeneralListener listener) {
		this.key = key;
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (BMapManager.this.listener != null) {
					BMapManager.this.listener.onGetPermissionState(300);
				}
			}
		});
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
