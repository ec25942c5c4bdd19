/*
 * Holds one shared Context in a static field, set through registerHttpLog.
 */
package com.belbefen.db.xmllog;

import android.content.Context;

public class HttpLogDBHelper {
	public static Context context;
	public static void registerHttpLog(Context context){
		HttpLogDBHelper.context = context;
	}
}
