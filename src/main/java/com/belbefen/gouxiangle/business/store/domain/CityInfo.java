/*
 * City bean: code is public and can be reassigned, while the name is read-only after construction.
 */
package com.belbefen.gouxiangle.business.store.domain;

import unnamed.BaseBean;

/**
 * 城市信息
 */
public class CityInfo extends BaseBean
{
	public String code;
	private String cityName;

	public CityInfo(String code, String cityName)
	{
		this.code = code;
		this.cityName = cityName;
	}

	public String getCityName()
	{
		return cityName;
	}
}
