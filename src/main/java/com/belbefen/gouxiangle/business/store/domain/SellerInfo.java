/*
 * Holds one seller record: identity and parent id, contact details, logo and picture addresses,
 * rating, average spend, tags, coordinates, distance, voucher count and several display flags.
 * Five constructors fill different subsets of the fields. Every field a constructor skips keeps
 * its Java default (null, 0, 0.0 or false) until a setter runs, so code reading a bean must know
 * which constructor or setters produced it. Nothing in the class derives one field from another,
 * and each getter returns exactly what was last stored.
 */
package com.belbefen.gouxiangle.business.store.domain;

import java.util.List;

import unnamed.BaseBean;

/**
 * 餐饮 商家bean
 */
public class SellerInfo extends BaseBean
{
	/**
	 * Pins the Java serialization version id, so recompiling the class does not change it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * sellerNo : [商家id]（商家ID）
	 * parentId : [父级商家ID]（商家的父级ID）
	 * sellerName : [商家]（商家名称）
	 * sellerAddress : （商家地址）
	 * sellerPhone : （商家联系电话）
	 * sellerLogo : [商家标志]（商家logo）
	 * businssLicense : （商家经营证照）
	 * sellerDesc : [备注]（备注）
	 * sellerContact : （联系人）
	 * logoThumb : [略缩图]（略缩图）
	 * logoQuality : [logo质量]（logo质量）
	 */
	private String sellerNo;
	private String parentId;
	private String sellerName;
	private String sellerAddress;
	private String sellerPhone;
	private String sellerLogo;
	private String businssLicense;
	private String sellerDesc;
	private String sellerContact;
	private String logoThumb;
	private String logoQuality;
	private String backgroundPic;//商家主页 背景图片地址
	/**
	 * Starts false, so a seller counts as not collected until setOnCollect(true) is called.
	 */
	private boolean onCollect = false;// 当前列表项目是否收藏
	/**
	 * The grade is a whole number, so a fractional rating has to be converted to an int before it
	 * can be stored.
	 */
	private int commentGrade;
	private String averageConsume;// 平均消费
	private String sellerShopImg;
	private int playGameNumber;
	private String tagInfo;// 标签

	/**
	 * The coordinates are plain doubles that default to 0.0, so an unset position reads as
	 * latitude 0, longitude 0.
	 */
	private double longitude;// 经度
	private double latitude;// 纬度
	/**
	 * Distance is only stored. Nothing here computes it from longitude and latitude, so it stays
	 * 0.0 until setDistance is called, even when both coordinates are set.
	 */
	private double distance;// 两点之间的距离
	/**
	 * A raw List with no element type, so any objects can be stored and readers must cast. The
	 * setter keeps the caller's list object and the getter hands that same object back, so changes
	 * on either side show through.
	 */
	private List dynamicMenuInfos;
	private int voucherTotal;
	//=================================是否显示翻转模式=================================
	private boolean isShowFlipModel = false;
	//=================================是否能在线点单=================================
	private boolean isOnlineOrder = false;
	/**
	 * The three is_ flags are stored as given, and nothing here limits them to 0 or 1. They stay 0
	 * unless the eleven-argument constructor or a setter assigns them.
	 */
	private int is_wifi;//	是否有wifi；1：是；0：否  
	private int is_member_card;//	是否有会员卡；1：是；0：否
	private int is_discount;//	是否有折扣；1：是；0：否

	/**
	 * Every field keeps its default, and values arrive through setters.
	 */
	public SellerInfo()
	{
		super();
	}

	/**
	 * Sets only the id and name, enough to identify a seller; everything else stays at its
	 * default.
	 */
	public SellerInfo(String sellerNo, String sellerName)
	{
		super();
		this.sellerNo = sellerNo;
		this.sellerName = sellerName;
	}

	/**
	 * Fills the eight fields of a list summary. parentId, the logos and the is_ flags stay at
	 * their defaults, so the flags read 0.
	 */
	public SellerInfo(String sellerNo, String sellerName, String sellerAddress, String sellerPhone, String sellerContact, int commentGrade, String averageConsume, String sellerShopImg)
	{
		super();
		this.sellerNo = sellerNo;
		this.sellerName = sellerName;
		this.sellerAddress = sellerAddress;
		this.sellerPhone = sellerPhone;
		this.sellerContact = sellerContact;
		this.commentGrade = commentGrade;
		this.averageConsume = averageConsume;
		this.sellerShopImg = sellerShopImg;
	}

	/**
	 * Sets the same eight fields as the constructor above, plus the three is_ flags.
	 */
	public SellerInfo(String sellerNo, String sellerName, String sellerAddress, String sellerPhone, String sellerContact, int commentGrade, String averageConsume, String sellerShopImg, int is_wifi, int is_member_card, int is_discount)
	{
		super();
		this.sellerNo = sellerNo;
		this.sellerName = sellerName;
		this.sellerAddress = sellerAddress;
		this.sellerPhone = sellerPhone;
		this.sellerContact = sellerContact;
		this.commentGrade = commentGrade;
		this.averageConsume = averageConsume;
		this.sellerShopImg = sellerShopImg;
		this.is_wifi = is_wifi;
		this.is_member_card = is_member_card;
		this.is_discount = is_discount;
	}

	/**
	 * Fills the identity, contact and logo fields but not commentGrade, averageConsume or
	 * sellerShopImg, which stay 0 and null.
	 */
	public SellerInfo(String sellerNo, String parentId, String sellerName, String sellerAddress, String sellerPhone, String sellerLogo, String businssLicense, String sellerDesc, String sellerContact, String logoThumb, String logoQuality, boolean flag)
	{
		super();
		this.sellerNo = sellerNo;
		this.parentId = parentId;
		this.sellerName = sellerName;
		this.sellerAddress = sellerAddress;
		this.sellerPhone = sellerPhone;
		this.sellerLogo = sellerLogo;
		this.businssLicense = businssLicense;
		this.sellerDesc = sellerDesc;
		this.sellerContact = sellerContact;
		this.logoThumb = logoThumb;
		this.logoQuality = logoQuality;
	}

	public String getAverageConsume()
	{
		return averageConsume;
	}

	public String getBackgroundPic()
	{
		return backgroundPic;
	}

	public String getBusinssLicense()
	{
		return businssLicense;
	}

	public int getCommentGrade()
	{
		return commentGrade;
	}

	/**
	 * Returns 0.0 until setDistance runs, and a caller cannot tell that apart from a seller at the
	 * same point.
	 */
	public double getDistance()
	{
		return distance;
	}

	public List getDynamicMenuInfos()
	{
		return dynamicMenuInfos;
	}

	public int getIs_discount()
	{
		return is_discount;
	}

	public int getIs_member_card()
	{
		return is_member_card;
	}

	public int getIs_wifi()
	{
		return is_wifi;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public String getLogoQuality()
	{
		return logoQuality;
	}

	public String getLogoThumb()
	{
		return logoThumb;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public String getParentId()
	{
		return parentId;
	}

	public int getPlayGameNumber()
	{
		return playGameNumber;
	}

	public String getSellerAddress()
	{
		return sellerAddress;
	}

	public String getSellerContact()
	{
		return sellerContact;
	}

	public String getSellerDesc()
	{
		return sellerDesc;
	}

	public String getSellerLogo()
	{
		return sellerLogo;
	}

	public String getSellerName()
	{
		return sellerName;
	}

	public String getSellerNo()
	{
		return sellerNo;
	}

	public String getSellerPhone()
	{
		return sellerPhone;
	}

	public String getSellerShopImg()
	{
		return sellerShopImg;
	}

	public String getTagInfo()
	{
		return tagInfo;
	}

	public int getVoucherTotal()
	{
		return voucherTotal;
	}

	public boolean isOnCollect()
	{
		return onCollect;
	}

	/**
	 * Starts false, so online ordering stays off unless setOnlineOrder(true) is called.
	 */
	public boolean isOnlineOrder()
	{
		return isOnlineOrder;
	}

	/**
	 * Starts false, so the flip display stays off unless setShowFlipModel(true) is called.
	 */
	public boolean isShowFlipModel()
	{
		return isShowFlipModel;
	}

	public void setAverageConsume(String averageConsume)
	{
		this.averageConsume = averageConsume;
	}

	public void setBackgroundPic(String backgroundPic)
	{
		this.backgroundPic = backgroundPic;
	}

	public void setBusinssLicense(String businssLicense)
	{
		this.businssLicense = businssLicense;
	}

	public void setCommentGrade(int commentGrade)
	{
		this.commentGrade = commentGrade;
	}

	public void setDistance(double distance)
	{
		this.distance = distance;
	}

	public void setDynamicMenuInfos(List dynamicMenuInfos)
	{
		this.dynamicMenuInfos = dynamicMenuInfos;
	}

	public void setIs_discount(int is_discount)
	{
		this.is_discount = is_discount;
	}

	public void setIs_member_card(int is_member_card)
	{
		this.is_member_card = is_member_card;
	}

	public void setIs_wifi(int is_wifi)
	{
		this.is_wifi = is_wifi;
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	public void setLogoQuality(String logoQuality)
	{
		this.logoQuality = logoQuality;
	}

	public void setLogoThumb(String logoThumb)
	{
		this.logoThumb = logoThumb;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	public void setOnCollect(boolean onCollect)
	{
		this.onCollect = onCollect;
	}

	public void setOnlineOrder(boolean isOnlineOrder)
	{
		this.isOnlineOrder = isOnlineOrder;
	}

	public void setParentId(String parentId)
	{
		this.parentId = parentId;
	}

	public void setPlayGameNumber(int playGameNumber)
	{
		this.playGameNumber = playGameNumber;
	}

	public void setSellerAddress(String sellerAddress)
	{
		this.sellerAddress = sellerAddress;
	}

	public void setSellerContact(String sellerContact)
	{
		this.sellerContact = sellerContact;
	}

	public void setSellerDesc(String sellerDesc)
	{
		this.sellerDesc = sellerDesc;
	}

	public void setSellerLogo(String sellerLogo)
	{
		this.sellerLogo = sellerLogo;
	}

	public void setSellerName(String sellerName)
	{
		this.sellerName = sellerName;
	}

	public void setSellerNo(String sellerNo)
	{
		this.sellerNo = sellerNo;
	}

	public void setSellerPhone(String sellerPhone)
	{
		this.sellerPhone = sellerPhone;
	}

	public void setSellerShopImg(String sellerShopImg)
	{
		this.sellerShopImg = sellerShopImg;
	}

	public void setShowFlipModel(boolean isShowFlipModel)
	{
		this.isShowFlipModel = isShowFlipModel;
	}

	public void setTagInfo(String tagInfo)
	{
		this.tagInfo = tagInfo;
	}

	public void setVoucherTotal(int voucherTotal)
	{
		this.voucherTotal = voucherTotal;
	}

	@Override
	public String toString()
	{
		// Prints every field except isOnlineOrder. Null strings and an unset list appear as the
		// text null, and dynamicMenuInfos prints through the list's own toString.
		return "SellerInfo [sellerNo=" + sellerNo + ", parentId=" + parentId + ", sellerName=" + sellerName + ", sellerAddress=" + sellerAddress + ", sellerPhone=" + sellerPhone + ", sellerLogo=" + sellerLogo + ", businssLicense=" + businssLicense + ", sellerDesc=" + sellerDesc + ", sellerContact=" + sellerContact + ", logoThumb=" + logoThumb + ", logoQuality=" + logoQuality + ", backgroundPic=" + backgroundPic + ", onCollect=" + onCollect + ", commentGrade=" + commentGrade + ", averageConsume=" + averageConsume + ", sellerShopImg=" + sellerShopImg + ", playGameNumber=" + playGameNumber + ", tagInfo=" + tagInfo + ", longitude=" + longitude + ", latitude=" + latitude + ", distance=" + distance + ", dynamicMenuInfos=" + dynamicMenuInfos + ", voucherTotal=" + voucherTotal + ", isShowFlipModel=" + isShowFlipModel + ", is_wifi=" + is_wifi + ", is_discount=" + is_discount + ", is_member_card=" + is_member_card + "]";
	}
}
