/*
 * Worker thread that joins the Wi-Fi network chosen in ConnectWifiActivity, then clears the
 * activity's connecting state and sends message 201320 to its handler.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity;

public final class ConnectWifiThread extends Thread {
    final ConnectWifiActivity activity;

    public ConnectWifiThread(ConnectWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The stored cipher type is used as an index into WifiSecurity.values(), so it must lie
        // between 0 and the constant count minus one, or this throws
        // ArrayIndexOutOfBoundsException.
        ConnectWifiActivity.getWifiManagerHelper(activity).connectToNetwork(ConnectWifiActivity.getSsid(activity), ConnectWifiActivity.getSsidPassword(activity), WifiSecurity.values()[ConnectWifiActivity.getCipherType(activity)]);
        Log.d("ConnectWifiActivity", "aaaaaaaaaaa" + ConnectWifiActivity.getSsid(activity));
        Log.d("ConnectWifiActivity", "aaaaaaaaaaa" + "******");
        Log.d("ConnectWifiActivity", "aaaaaaaaaaa" + ConnectWifiActivity.getCipherType(activity));
        ConnectWifiActivity.clearConnecting(activity);
        ConnectWifiActivity.getHandler(activity).sendEmptyMessage(201320);
    }
}
