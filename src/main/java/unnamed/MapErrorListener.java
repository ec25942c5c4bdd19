/*
 * Receives status callbacks from the Baidu map SDK's general listener and turns three specific
 * codes into long toasts. The toasts use the application's context, so no activity is needed, and
 * every other code is ignored.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.belbefen.gouxiangle.GouXiangLeApplication;

public final class MapErrorListener implements MKGeneralListener {

    @Override
    public final void onGetNetworkState(int error) {
        // Code 2 shows a network-error message; code 3, checked only when the code is not 2, asks
        // the user to enter valid search criteria.
        if (error == 2) {
            Toast.makeText(GouXiangLeApplication.getInstance().getApplicationContext(),
                "您的网络出错啦！", Toast.LENGTH_LONG).show();
        } else if (error == 3) {
            Toast.makeText(GouXiangLeApplication.getInstance().getApplicationContext(),
                "输入正确的检索条件！", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final void onGetPermissionState(int error) {
        // Only code 300 produces a toast, telling the user the authorization key is wrong.
        if (error == 300) {
            Toast.makeText(GouXiangLeApplication.getInstance().getApplicationContext(),
                "授权Key不正确！", Toast.LENGTH_LONG).show();
        }

    }
}
