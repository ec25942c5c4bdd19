/*
 * Lazily created singleton that, on first use, loads config.properties from the app assets and
 * captures telephony identifiers and the app's version name. Later getInstance calls ignore their
 * Context and return the same instance. The getters only return values captured at construction.
 */
package com.company.deepguard.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigInfos {

	private Context context ;
	private Properties prop ;
	private static ConfigInfos config = null ;
	private String deviceid = "" ;
	private String imsi = "" ;
	private String imei = "";
	private String version = "";
	
	
	private ConfigInfos(Context context){
		this.context = context ;
		this.loadfile();
	}
	
	private void loadfile() {
		prop = new Properties();
		// A missing or unreadable file is logged and leaves prop empty, so getStringForName then
		// returns null for every name.
		try (InputStream in = context.getAssets().open("config.properties")) {
		    prop.load(in);
        }catch (IOException e) {
          e.printStackTrace();
        }
		
		TelephonyManager tm=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// deviceid and imei both come from getDeviceId, so they always hold the same value.
		deviceid = tm.getDeviceId();
		imsi = tm.getSubscriberId();
		imei = tm.getDeviceId();
		
		PackageManager pm = context.getPackageManager();   
	    PackageInfo pi;
			try {
				pi = pm.getPackageInfo(context.getPackageName(),0);
			    version=pi.versionName;
			} catch (PackageManager.NameNotFoundException e) {
			    e.printStackTrace();
			}		

	}
	
	/**
	 * This is not synchronized, and the first Context passed is kept for the life of the instance.
	 */
	public static ConfigInfos getInstance(Context context){
		if(config == null){
			config = new ConfigInfos(context);
		}
		return config ;
	}
	
	public String getStringForName(String name){
		return prop.getProperty(name);
	}
	
	public String getDeviceid() {
		return deviceid;
	}

	public String getImsi() {
		return imsi;
	}

	public String getImei() {
		return imei;
	}

	public String getAgentVersion() {
		return version;
	}	
}
