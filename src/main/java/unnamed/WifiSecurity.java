/*
 * Names the security kinds WifiConnector handles; it builds no configuration for INVALID.
 */
package unnamed;

public enum WifiSecurity {

	WEP, WPA, NOPASS, INVALID;

}
