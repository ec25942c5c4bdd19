/*
 * Holds what a Wi-Fi list fetch needs and produces: the activity whose login token is sent, the
 * handler that gets MSG_SUCCESS (10) or MSG_FAILURE (11), and the last parsed response.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.belbefen.gouxiangle.business.wifi.client.WifiInfo;
import com.belbefen.gouxiangle.business.wifi.client.WifiJson;

public final class WifiListHelper {

    public static final int MSG_SUCCESS = 10;
    public static final int MSG_FAILURE = 11;
    /**
     * 调用WIFI列表接口返回内容
     */
    public WifiJson wifiJson;

    Activity activity;
    Handler handler;

    public WifiListHelper(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * 请求wifi列表接口
     *
     * @param sellerId 商家id
     */
    private void fetchWifiList(final String sellerId) {
        new WifiFetchThread(this, sellerId).start();
    }

    /**
     * Returns the last response's entries, or null when no response has been stored or the stored
     * one is null.
     */
    private WifiInfo[] getWifiInfos() {
        if (wifiJson != null) {
            return wifiJson.data;
        }
        return null;
    }

}
