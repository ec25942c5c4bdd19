// Stand-in for the Baidu map SDK's engine manager; there is no engine, so init accepts any key.
package com.baidu.mapapi;

import android.content.Context;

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
		return true;
	}

	public void destroy() {
		listener = null;
	}
}
