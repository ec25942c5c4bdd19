/*
 * Handles a tap on one row of the Wi-Fi list. It copies that network's SSID, password and cipher
 * type from the activity's Wi-Fi info array into the activity. It then marks the tapped row's
 * checkbox as checked and clears the checkboxes of the rest.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.wifi.ui.ConnectWifiActivity;

public final class WifiItemClickListener implements View.OnClickListener
{
  final ConnectWifiActivity activity;
  final int position;
  
  public WifiItemClickListener(ConnectWifiActivity paramConnectWifiActivity, int paramInt)
  {
    this.activity = paramConnectWifiActivity;
    this.position = paramInt;
  }
  
  public final void onClick(View paramView)
  {
    // The position must be a valid index into the Wi-Fi info array; the array is read again for
    // each of the three fields.
    ConnectWifiActivity.setSsid(this.activity, ConnectWifiActivity.getWifiInfos(this.activity)[this.position].ssid);
    ConnectWifiActivity.setSsidPassword(this.activity, ConnectWifiActivity.getWifiInfos(this.activity)[this.position].ssid_pwd);
    ConnectWifiActivity.setCipherType(activity, ConnectWifiActivity.getWifiInfos(activity)[this.position].cipher_type);
    // Child views are matched to the array by index, so the layout's children must be in the same
    // order as the Wi-Fi infos; children without a checkbox image are skipped.
    int i = this.activity.wifiListLayout.getChildCount();
    for (int j = 0; j < i; j++)
    {
      View localView = this.activity.wifiListLayout.getChildAt(j);
      ImageView localImageView = (ImageView)localView.findViewById(R.id.select_wifi_image);
      if (localImageView != null)
        if (j != this.position)
          localImageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.common_checkbox_n));
        else
          localImageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.common_checkbox_p));
    }
    Log.d("ConnectWifiActivity", "ssid = " + ConnectWifiActivity.getSsid(this.activity));
    // Only a fixed mask is logged, so the password never reaches the log.
    Log.d("ConnectWifiActivity", "ssidPwd = ******");
    Log.d("ConnectWifiActivity", "chiperType = " + ConnectWifiActivity.getCipherType(this.activity));
  }
}
