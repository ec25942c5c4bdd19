/*
 * Reports whether a millisecond timestamp lies more than two hours in the past.
 */
package unnamed;

import android.util.Log;

/**
 * 时间工具
 *
 */
public class TimeUtil {
    private static String TAG = TimeUtil.class.getSimpleName();

    /**
     * 是否过期
     *
     * @param time
     *            时间戳，毫秒
     */
    public static boolean isExpired(long time) {
        long current = System.currentTimeMillis();
        long period = current - time;
        Log.d(TAG, "time=" + period);
        // 7200000 ms is two hours. A period of exactly two hours is not expired, and a future
        // timestamp gives a negative period, so it is not expired either.
        if (period > 7200000) {
            return true;
        } else {
            return false;
        }
    }
}
