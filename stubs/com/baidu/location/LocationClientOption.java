// Stand-in for the Baidu location SDK's LocationClientOption (request settings; only scanSpan changes the stand-in's behaviour).
package com.baidu.location;

/**
 * Each setter only stores its value, and LocationClient reads scanSpan alone, as a period in
 * milliseconds.
 */
public class LocationClientOption {
	boolean openGps;
	String addrType;
	String coorType;
	boolean cacheDisabled;
	int poiNumber;
	float poiDistance;
	boolean poiExtraInfo;
	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void disableCache(boolean disable) {
		this.cacheDisabled = disable;
	}

	public void setPoiNumber(int poiNumber) {
		this.poiNumber = poiNumber;
	}

	public void setPoiDistance(float poiDistance) {
		this.poiDistance = poiDistance;
	}

	public void setPoiExtraInfo(boolean poiExtraInfo) {
		this.poiExtraInfo = poiExtraInfo;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
