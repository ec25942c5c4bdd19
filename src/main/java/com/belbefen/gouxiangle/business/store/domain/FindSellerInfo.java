/*
 * Bundles the criteria for a seller search: city code and name, goods_type, district, sort_order
 * and an optional search key. The constructor takes every criterion except searchKey, which stays
 * null until setSearchKey is called. A plain filtered listing therefore needs no keyword, while a
 * keyword search must set it after construction.
 */
package com.belbefen.gouxiangle.business.store.domain;

import unnamed.BaseBean;

/**
 * 查找商家的参数
 */
public class FindSellerInfo extends BaseBean
{
	/**
	 * Pins the Java serialization version id, so recompiling the class does not change it.
	 */
	private static final long serialVersionUID = 1L;
	private String cityCode;
	private String cityName;
	private int goods_type;
	private String district;
	private String sort_order;
	private String searchKey;

	public FindSellerInfo(String cityCode, String cityName, int goods_type, String district, String sort_order)
	{
		super();
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.goods_type = goods_type;
		this.district = district;
		this.sort_order = sort_order;
	}

	public String getCityCode()
	{
		return cityCode;
	}

	public String getCityName()
	{
		return cityName;
	}

	public String getDistrict()
	{
		return district;
	}

	public int getGoods_type()
	{
		return goods_type;
	}

	public String getSearchKey()
	{
		return searchKey;
	}
	
	public String getSort_order()
	{
		return sort_order;
	}

	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName)
	{
		this.cityName = cityName;
	}

	public void setDistrict(String district)
	{
		this.district = district;
	}

	public void setGoods_type(int goods_type)
	{
		this.goods_type = goods_type;
	}

	public void setSearchKey(String searchKey)
	{
		this.searchKey = searchKey;
	}

	public void setSort_order(String sort_order)
	{
		this.sort_order = sort_order;
	}

	@Override
	public String toString()
	{
		// Prints all six fields, and an unset searchKey shows as the text null.
		return "FindSellerInfo [cityCode=" + cityCode + ", cityName=" + cityName + ", goods_type=" + goods_type + ", district=" + district + ", sort_order=" + sort_order + ", searchKey=" + searchKey + "]";
	}

}
