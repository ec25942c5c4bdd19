/*
 * Carries one entry of the order-confirmation list: goods name, price text, attribute text and
 * shopNumber, plus the seat label, new-item flag, group position and user id used when the list is
 * shown. The constructor fills only the five goods fields, so userName, isNew, groupIndex and
 * userId keep Java defaults (null, false, 0, 0) until their setters run. Callers that build
 * grouped lists must set those four afterwards.
 */
package com.belbefen.gouxiangle.business.store.domain;

import unnamed.BaseBean;

/**
 * 确认点单 详情
 */
public class ConfirmPointInfo extends BaseBean
{
	private int deleteId;
	private String goodsName;
	/**
	 * The price is kept as text, so nothing here parses or checks it as a number.
	 */
	private String goodsPrice;//原价
	private String goodsAttr;
	private int shopNumber;
	private String userName;//即座位号（确认点单 头部显示）
	private boolean isNew;//是否是新加菜
	/**
	 * Zero is both the default and the first position, so an entry whose index was never set looks
	 * like it sits at position 0.
	 */
	private int groupIndex;// 在group数组中的位置
	private int userId;

	public ConfirmPointInfo(int deleteId, String goodsName, String goodsPrice, String goodsAttr, int shopNumber)
	{
		super();
		this.deleteId = deleteId;
		this.goodsName = goodsName;
		this.goodsPrice = goodsPrice;
		this.goodsAttr = goodsAttr;
		this.shopNumber = shopNumber;
	}

	public int getDeleteId()
	{
		return deleteId;
	}

	public String getGoodsAttr()
	{
		return goodsAttr;
	}

	public String getGoodsName()
	{
		return goodsName;
	}

	public String getGoodsPrice()
	{
		return goodsPrice;
	}

	public int getGroupIndex()
	{
		return groupIndex;
	}

	public int getShopNumber()
	{
		return shopNumber;
	}

	public int getUserId()
	{
		return userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public boolean isNew()
	{
		return isNew;
	}

	public void setDeleteId(int deleteId)
	{
		this.deleteId = deleteId;
	}

	public void setGoodsAttr(String goodsAttr)
	{
		this.goodsAttr = goodsAttr;
	}

	public void setGoodsName(String goodsName)
	{
		this.goodsName = goodsName;
	}

	public void setGoodsPrice(String goodsPrice)
	{
		this.goodsPrice = goodsPrice;
	}

	public void setGroupIndex(int groupIndex)
	{
		this.groupIndex = groupIndex;
	}

	public void setNew(boolean isNew)
	{
		this.isNew = isNew;
	}

	public void setShopNumber(int shopNumber)
	{
		this.shopNumber = shopNumber;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	@Override
	public String toString()
	{
		// Leaves out isNew and userId, so two entries that differ only in those print the same.
		return "ConfirmPointInfo [deleteId=" + deleteId + ", goodsName=" + goodsName + ", goodsPrice=" + goodsPrice + ", goodsAttr=" + goodsAttr + ", shopNumber=" + shopNumber + ", userName=" + userName + ", groupIndex=" + groupIndex + "]";
	}

}
