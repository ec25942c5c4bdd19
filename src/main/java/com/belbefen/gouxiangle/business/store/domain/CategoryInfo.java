/*
 * Category bean whose id, names and logo URL are fixed at construction. Only amount changes,
 * through setAmount.
 */
package com.belbefen.gouxiangle.business.store.domain;

import unnamed.BaseBean;

/**
 * 商品分类信息
 */
public class CategoryInfo extends BaseBean
{
	private int cId;
	private String cName;
	private String englishName;
	private String logoUrl;
	/** 该分类下已点的商品数量 */
	private int amount;

	public CategoryInfo(int cId, String cName, String englishName, String logoUrl)
	{
		this.cId = cId;
		this.cName = cName;
		this.englishName = englishName;
		this.logoUrl = logoUrl;
	}

	public int getcId()
	{
		return cId;
	}

	public String getcName()
	{
		return cName;
	}

	public String getEnglishName()
	{
		return englishName;
	}

	public String getLogoUrl()
	{
		return logoUrl;
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}
}
