/*
 * When run, looks up the PowerManager through the stored Context and creates a partial wake lock.
 */
package com.company.deepguard;

import android.content.Context;
import android.os.PowerManager;

public class NetWorkConn implements Runnable {
    Context _context;

    public void run() {
        PowerManager pm = (PowerManager)_context.getSystemService(Context.POWER_SERVICE);

        pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Tag");
    }

}
