/*
 * Carries route-planning parameters and is Serializable, so it can be put into an Intent or
 * Bundle. It holds the city, the start and end coordinates, the travel mode and the chosen plan
 * index. Each field has a plain getter and setter with no range checks.
 */
package com.belbefen.gouxiangle.business.map.domain;

import java.io.Serializable;

/**
 * 路线规划参数：出发城市、起终点(微度)、出行方式(0驾车 1公交 2步行)和所选方案序号
 */
public class RoutePlanInfo implements Serializable {
	/**
	 * A fixed version id keeps serialized copies readable as long as the field layout stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	private String cityName;
	/**
	 * Per the class comment the coordinates are in micro-degrees, meaning degrees × 1,000,000. For
	 * example, 39.9° is stored as 39900000.
	 */
	private double startLatitude;
	private double startLongitude;
	private double endLatitude;
	private double endLongitude;
	private int traficType;
	private int planIndex;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public double getStartLatitude() {
		return startLatitude;
	}

	public void setStartLatitude(double startLatitude) {
		this.startLatitude = startLatitude;
	}

	public double getStartLongitude() {
		return startLongitude;
	}

	public void setStartLongitude(double startLongitude) {
		this.startLongitude = startLongitude;
	}

	public double getEndLatitude() {
		return endLatitude;
	}

	public void setEndLatitude(double endLatitude) {
		this.endLatitude = endLatitude;
	}

	public double getEndLongitude() {
		return endLongitude;
	}

	public void setEndLongitude(double endLongitude) {
		this.endLongitude = endLongitude;
	}

	public int getTraficType() {
		return traficType;
	}

	public void setTraficType(int traficType) {
		this.traficType = traficType;
	}

	public int getPlanIndex() {
		return planIndex;
	}

	public void setPlanIndex(int planIndex) {
		this.planIndex = planIndex;
	}
}
