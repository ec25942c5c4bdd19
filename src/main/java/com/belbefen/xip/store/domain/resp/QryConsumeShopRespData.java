/*
 * One consumption place in a QryConsumeShopResp list, every field a plain string taken as trimmed
 * element text by QryConsumeShopHandler, which matches each element name exactly against the field
 * name. A field stays null when its element is absent, and toString lists all nine fields.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 查询消费场所信息响应信息类
 * 
 */
public class QryConsumeShopRespData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 消费地名称
	 */
	public String ShopName;
	/**
	 * 消费地ID
	 */
	public String ShopID;
	/**
	 * 消费地描述
	 */
	public String ShopDescribe;
	/**
	 * 消费地联系方式
	 */
	public String ShopPhone;
	/**
	 * 消费地址
	 */
	public String ShopAddress;
	/**
	 * 消费地LOGO
	 */
	public String ShopLogo;
	/**
	 * 地理位置
	 */
	public String Position;
	/**
	 * 所属商圈或所属商家
	 */
	public String ParentName;
	/**
	 * 交通信息
	 */
	public String Traffic;


	@Override
	public String toString() {
		return "QryConsumeShopRespData [ShopName=" + ShopName + ", ShopID="
				+ ShopID + ", ShopDescribe=" + ShopDescribe + ", ShopPhone="
				+ ShopPhone + ", ShopAddress=" + ShopAddress + ", ShopLogo="
				+ ShopLogo + ", Position=" + Position + ", ParentName="
				+ ParentName + ", Traffic=" + Traffic + "]";
	}

}
