/*
 * Reports whether the connectivity service returns an active network; any non-null active network
 * counts as available.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkUtil {
    private static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
