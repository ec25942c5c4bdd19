/*
 * Connects the device to a Wi-Fi network given its SSID, password and security kind.
 * connectToNetwork switches Wi-Fi on if needed and waits for it, then builds a configuration for
 * the security kind. It replaces any saved entry with the same SSID and enables the saved entry so
 * the system connects. All work goes through the one WifiManager given to the constructor, and
 * findConfiguration locates a saved entry by its quoted SSID.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public final class WifiConnector {

	/**
	 * Supplied once by the caller and used for every query and change.
	 */
	private WifiManager wifiManager;

	public WifiConnector(WifiManager wifiManager) {
		this.wifiManager = wifiManager;
	}


	/**
	 * Returns true once a saved entry with the quoted SSID is found and enabled after adding.
	 * Returns false if Wi-Fi cannot be switched on, the wait is interrupted, the kind is INVALID
	 * or null, or no saved list is available. True means the connect request was made, not that
	 * the link is up.
	 */
	public final boolean connectToNetwork(String ssid, String password, WifiSecurity wifiSecurity) {

		boolean finded = false;
		if(!wifiManager.isWifiEnabled()){
			if(wifiManager.setWifiEnabled(true)){
				// Polls every 200 ms while the state reads as enabling; the loop ends at once if
				// the state has already moved on.
				while(wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING){
					try {
						Thread.currentThread().sleep(200);
					} catch (InterruptedException e) {
						// Restores the interrupt flag that catching the exception cleared, so
						// callers can still see the interruption, then returns false.
						Thread.currentThread().interrupt();
						return finded;
					}
				}
			}else {
				return finded;
			}
		}

		// Same steps as buildConfiguration; every allowed-set bit field starts cleared, so only
		// the bits set below apply.
		WifiConfiguration wifiConfiguration = null;
		wifiConfiguration = new WifiConfiguration();
		wifiConfiguration.allowedAuthAlgorithms.clear();
		wifiConfiguration.allowedGroupCiphers.clear();
		wifiConfiguration.allowedKeyManagement.clear();
		wifiConfiguration.allowedPairwiseCiphers.clear();
		wifiConfiguration.allowedProtocols.clear();
		// WifiConfiguration expects the SSID wrapped in double quotes, and the same quoted form is
		// used to match saved entries below.
		wifiConfiguration.SSID = "\"" +ssid+"\"";

		// An open network uses no key management and an empty first WEP key.
		if (wifiSecurity == WifiSecurity.NOPASS) {

			// 开放网络
			wifiConfiguration.wepKeys[0] = "";
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfiguration.wepTxKeyIndex = 0;
		}

		else if (wifiSecurity == WifiSecurity.WEP) {

			// WEP stores the quoted password as the first key, sends with key index 0 and uses
			// shared-key authentication.
			wifiConfiguration.wepKeys[0] = "\"" + password + "\"";
			wifiConfiguration.hiddenSSID = true;
			wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfiguration.wepTxKeyIndex = 0;
		}

		else if (wifiSecurity == WifiSecurity.WPA) {
			// WPA sets only the quoted pre-shared key and the hidden flag; other fields keep their
			// defaults.
			wifiConfiguration.preSharedKey = "\"" + password + "\"";
			wifiConfiguration.hiddenSSID = true;
		}else{
			// INVALID or a null kind leaves no configuration, which makes the method return false.
			wifiConfiguration = null;
		}
		
		if (wifiConfiguration == null) {
			return finded;
		}

		// Drops any saved entry with the same SSID before the new configuration is added.
		WifiConfiguration tempConfig = this.findConfiguration(ssid);

		if (tempConfig != null) {
			wifiManager.removeNetwork(tempConfig.networkId);
		}

		// The id returned by addNetwork is not kept; the new entry is found again by SSID in the
		// saved list.
		wifiManager.addNetwork(wifiConfiguration);

		List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
		if (list == null) {
			return finded;
		}
		for( WifiConfiguration configuration : list ) {
			if(configuration.SSID != null && configuration.SSID.equals("\"" +ssid+"\"")) {
				// Disconnects, then enables the first matching entry and disables the others (the
				// true argument), then asks to reconnect; only this first match is used.
				wifiManager.disconnect();
				wifiManager.enableNetwork(configuration.networkId, true);
				wifiManager.reconnect();
				finded=true;
				break;
			}
		}
		
		Log.e("CMTAG", " find = "+finded);
		
		return finded;
	}

	/**
	 * Returns the first saved configuration whose SSID equals the quoted ssid, or null when there
	 * is none or the saved list is unavailable.
	 */
	private WifiConfiguration findConfiguration(String ssid) {
		WifiConfiguration temp = null;
		List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
		if (existingConfigs == null) {
			return temp;
		}
		for (WifiConfiguration existingConfig : existingConfigs) {
			if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
				temp = existingConfig;
				break;
			}
		}
		return temp;
	}

	/**
	 * Returns true if Wi-Fi is already on; otherwise returns the result of the request to switch
	 * it on, without waiting for the state to change.
	 */
	private boolean enableWifi() {
		if (!wifiManager.isWifiEnabled()) {
			return wifiManager.setWifiEnabled(true);
		}
		return true;
	}

	/**
	 * Builds the same configuration that connectToNetwork builds inline, returning null for
	 * INVALID or a null kind.
	 */
	private static WifiConfiguration buildConfiguration(String ssid, String password, WifiSecurity wifiSecurity){
		WifiConfiguration wifiConfiguration = null;
		wifiConfiguration = new WifiConfiguration();
		wifiConfiguration.allowedAuthAlgorithms.clear();
		wifiConfiguration.allowedGroupCiphers.clear();
		wifiConfiguration.allowedKeyManagement.clear();
		wifiConfiguration.allowedPairwiseCiphers.clear();
		wifiConfiguration.allowedProtocols.clear();
		wifiConfiguration.SSID = "\"" + ssid + "\"";
		
		if (wifiSecurity == WifiSecurity.NOPASS) {

			// 开放网络
			wifiConfiguration.wepKeys[0] = "";
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfiguration.wepTxKeyIndex = 0;
		}

		else if (wifiSecurity == WifiSecurity.WEP) {

			wifiConfiguration.wepKeys[0] = "\"" + password + "\"";
			wifiConfiguration.hiddenSSID = true;
			wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
			wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
			wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfiguration.wepTxKeyIndex = 0;
		}

		else if (wifiSecurity == WifiSecurity.WPA) {
			wifiConfiguration.preSharedKey = "\"" + password + "\"";
			wifiConfiguration.hiddenSSID = true;
		}else{
			wifiConfiguration = null;
		}

		return wifiConfiguration;
	}
}
