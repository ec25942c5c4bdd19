/*
 * Worker thread that asks the seller Wi-Fi endpoint for a seller's networks, sending the seller id
 * and login token, and reports the result to its WifiListHelper's handler.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.wifi.client.WifiJson;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class WifiFetchThread extends Thread {
    final WifiListHelper helper;
    final String sellerId;

    public WifiFetchThread(WifiListHelper helper, String sellerId) {
        this.helper = helper;
        this.sellerId = sellerId;
    }

    @Override
    public final void run() {
        String sellerWifiUrl = AppConfig.sellerWifiUrl;
        Map<String, String> map = new HashMap<String, String>();
        map.put("sellerId", sellerId);
        map.put("token", LoginManager.getToken(helper.activity));
        // The response is stored on the helper before the message is sent, so the handler can read
        // it from helper.wifiJson.
        helper.wifiJson = (WifiJson) XmlInterfManager.sendRequestBackJson(sellerWifiUrl, map, 0,
                WifiJson.class);
        Log.d("CMTAG", "wifiJson = " + helper.wifiJson);
        // A null response, null data or an empty array all count as failure.
        if (helper.wifiJson != null && helper.wifiJson.data != null
                && helper.wifiJson.data.length > 0) {
            helper.handler.sendEmptyMessage(WifiListHelper.MSG_SUCCESS);
        } else {
            helper.handler.sendEmptyMessage(WifiListHelper.MSG_FAILURE);
        }
    }
}
