/*
 * Holds one user's profile, third-party login bindings, account balances and order details as
 * plain fields with getters and setters. UserInfoLogic builds an instance with the no-argument
 * constructor and fills it through setters; a second constructor sets every String field at once.
 * All amounts, tokens and expiry values are kept as raw strings, so callers must parse them and
 * handle null.
 */
package com.belbefen.gouxiangle.business.more.domain;

import unnamed.BaseBean;

public class UserInfo extends BaseBean
{

    /**
     * Fixed version id used by Java serialization when the type is serializable; changing it stops
     * earlier serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Not among the full constructor's arguments, so it stays false unless setSetPsw is called;
     * the getter is isSetPsw() and the setter setSetPsw(), the JavaBean pattern for a boolean
     * property named setPsw.
     */
    private boolean isSetPsw;

    private String headPicUrl;//头像
    /**
     * UserInfoLogic fills this from attribute code "97", separately from headPicUrl, which comes
     * from the response's top-level HeadPicUrl.
     */
    private String downUrl;
    /**
     * UserInfoLogic may set this from attribute code "0" and then always overwrites it with the
     * response's top-level UID.
     */
    private String uId;

    private String name;

    private String gender;// 性别
    private String area;// 地区
    private String moblie;// 手机号
    /**
     * sina, sinaToken and sinaExpiresin are filled together by UserInfoLogic from one
     * '#'-separated value, e.g. "a#b#c" gives sina=a, sinaToken=b, sinaExpiresin=c.
     */
    private String sina;// 新浪ID
    private String sinaToken;//sina Token
    private String sinaExpiresin;
    public String getSina() {
        return sina;
    }

    public void setSina(String sina) {
        this.sina = sina;
    }

    public String getSinaToken()
    {
      return sinaToken;
    }

    public void setSinaToken(String sinaToken){
    this.sinaToken = sinaToken;
    }

    public String getSinaExpiresin()
    {
        return sinaExpiresin;
    }

    public void setSinaExpiresin(String sinaExpiresin){
        this.sinaExpiresin = sinaExpiresin;
    }
    
    /**
     * These six tencent fields are filled together by UserInfoLogic from the six '#'-separated
     * parts of one value, in the order declared here.
     */
    private String tencent;// tencent ID
    private String tencentAccessToken;// access token
    private String tencentExpiresIn;// access token 超时时间
    private String tencentOpenId;// openid
    private String tencentOpenKey;// openkey
    private String tencentClientIP;// clientIP

    public String getTencent()
    {
	return tencent;
    }

    public void setTencent(String tencent)
    {
	this.tencent = tencent;
    }

    public String getTencentAccessToken()
    {
	return tencentAccessToken;
    }

    public void setTencentAccessToken(String tencentAccessToken)
    {
	this.tencentAccessToken = tencentAccessToken;
    }

    public String getTencentExpiresIn()
    {
	return tencentExpiresIn;
    }

    public void setTencentExpiresIn(String tencentExpiresIn)
    {
	this.tencentExpiresIn = tencentExpiresIn;
    }

    public String getTencentOpenId()
    {
	return tencentOpenId;
    }

    public void setTencentOpenId(String tencentOpenId)
    {
	this.tencentOpenId = tencentOpenId;
    }

    public String getTencentOpenKey()
    {
	return tencentOpenKey;
    }

    public void setTencentOpenKey(String tencentOpenKey)
    {
	this.tencentOpenKey = tencentOpenKey;
    }

    public String getTencentClientIP()
    {
	return tencentClientIP;
    }

    public void setTencentClientIP(String tencentClientIP)
    {
	this.tencentClientIP = tencentClientIP;
    }

    private String bindPassword;// 代扣密码
    private String bindEmail;// 绑定邮箱

    /**
     * Balances are stored as received strings; nothing here checks that they are numbers.
     */
    private String voucherAmount;// 充值卡余额
    private String perpaidAmount;// 预付款
    private String bankAmount;// 可提现金额
    private String billAmount;// 账单金额
    private String collectAmount;// 待收款
    private String memberAmount;// 待领取会员

    public boolean isSetPsw()
    {
	return isSetPsw;
    }

    public void setSetPsw(boolean isSetPsw)
    {
	this.isSetPsw = isSetPsw;
    }

    public String getBindEmail()
    {
	return bindEmail;
    }

    public void setBindEmail(String bindEmail)
    {
	this.bindEmail = bindEmail;
    }

    public String getDownUrl()
    {
	return downUrl;
    }

    /**
     * 头像
     * 
     * @return
     */
    public String getHeadPicUrl()
    {
	return headPicUrl;
    }

    public void setDownUrl(String downUrl)
    {
	this.downUrl = downUrl;
    }

    public void setHeadPicUrl(String headPicUrl)
    {
	this.headPicUrl = headPicUrl;
    }

    /**
     * 充值卡余额
     * 
     * @return
     */
    public String getVoucherAmount()
    {
	return voucherAmount;
    }

    /**
     * 预付款
     * 
     * @return
     */
    public String getPerpaidAmount()
    {
	return perpaidAmount;
    }

    /**
     * 可提现金额
     * 
     * @return
     */
    public String getBankAmount()
    {
	return bankAmount;
    }

    /**
     * 账单金额
     * 
     * @return
     */
    public String getBillAmount()
    {
	return billAmount;
    }

    /**
     * 待收款
     * 
     * @return
     */
    public String getCollectAmount()
    {
	return collectAmount;
    }

    /**
     * 待领取会员
     * 
     * @return
     */
    public String getMemberAmount()
    {
	return memberAmount;
    }

    public void setVoucherAmount(String voucherAmount)
    {
	this.voucherAmount = voucherAmount;
    }

    public void setPerpaidAmount(String perpaidAmount)
    {
	this.perpaidAmount = perpaidAmount;
    }

    public void setBankAmount(String bankAmount)
    {
	this.bankAmount = bankAmount;
    }

    public void setBillAmount(String billAmount)
    {
	this.billAmount = billAmount;
    }

    public void setCollectAmount(String collectAmount)
    {
	this.collectAmount = collectAmount;
    }

    public void setMemberAmount(String memberAmount)
    {
	this.memberAmount = memberAmount;
    }

    /**
     * 代扣密码
     * 
     * @return
     */
    public String getBindPassword()
    {
	return bindPassword;
    }

    public void setBindPassword(String bindPassword)
    {
	this.bindPassword = bindPassword;
    }

    /**
     * Assigns each argument to the field of the same name; isSetPsw is not set. All 26 parameters
     * are Strings, so passing two of them in swapped order still compiles and silently stores
     * values in the wrong fields.
     */
    public UserInfo(String headPicUrl, String downUrl, String uId, String name,
	    String gender, String area, String moblie, String sina,
	    String sinaToken, String sinaExpiresin, String tencent,
	    String tencentAccessToken, String tencentExpiresIn,
	    String tencentOpenId, String tencentOpenKey, String tencentClientIP,
	    String bindPassword, String bindEmail, String voucherAmount,
	    String perpaidAmount, String bankAmount, String billAmount,
	    String collectAmount, String memberAmount, String orderID,
	    String transType)
    {
	this.headPicUrl = headPicUrl;
	this.downUrl = downUrl;
	this.uId = uId;
	this.name = name;
	this.gender = gender;
	this.area = area;
	this.moblie = moblie;
	this.sina = sina;
	this.sinaToken = sinaToken;
	this.sinaExpiresin = sinaExpiresin;
	this.tencent = tencent;
	this.tencentAccessToken = tencentAccessToken;
	this.tencentExpiresIn = tencentExpiresIn;
	this.tencentOpenId = tencentOpenId;
	this.tencentOpenKey = tencentOpenKey;
	this.tencentClientIP = tencentClientIP;
	this.bindPassword = bindPassword;
	this.bindEmail = bindEmail;
	this.voucherAmount = voucherAmount;
	this.perpaidAmount = perpaidAmount;
	this.bankAmount = bankAmount;
	this.billAmount = billAmount;
	this.collectAmount = collectAmount;
	this.memberAmount = memberAmount;
	this.orderID = orderID;
	this.transType = transType;
    }

    /**
     * 用户ID
     * 
     * @return
     */
    public String getuId()
    {
        return uId;
    }

    public void setuId(String uId)
    {
        this.uId = uId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 性别
     * 
     * @return
     */
    public String getGender()
    {
        return gender;
    }

    public void setGender(String gender)
    {
	this.gender = gender;
    }

    public String getArea()
    {
        return area;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    /**
     * 手机号
     * 
     * @return
     */
    public String getMoblie()
    {
        return moblie;
    }

    public void setMoblie(String moblie)
    {
        this.moblie = moblie;
    }

    public String getOrderID()
    {
	return orderID;
    }

    public void setOrderID(String orderID)
    {
	this.orderID = orderID;
    }

    public String getTransType()
    {
	return transType;
    }

    public void setTransType(String transType)
    {
	this.transType = transType;
    }

    /**
     * Declared after their accessors but still set by the full constructor and included in
     * toString.
     */
    private String orderID;// 订单号
    private String transType;// 交易类型

    /**
     * 无参初始化函数
     */
    public UserInfo()
    {
	// Leaves every String field null and isSetPsw false until setters fill them in.
	super();
    }


    /**
     * String concatenation renders any null field as the text "null", so the output is safe to
     * build from a partly filled instance.
     */
    @Override
    public String toString()
    {
	return "UserInfo [headPicUrl=" + headPicUrl + ", downUrl=" + downUrl
		+ "" + uId + ", name=" + name + ", gender=" + gender
		+ ", area=" + area + ", moblie=" + moblie + ", sina=" + sina
		+ ", sinaToken=" + sinaToken + ", sinaExpiresin=" + sinaExpiresin
		+ ", tencent=" + tencent + ", tencentAccessToken="
		+ tencentAccessToken + ", tencentExpiresIn=" + tencentExpiresIn
		+ ", tencentOpenId=" + tencentOpenId + ", tencentOpenKey="
		+ tencentOpenKey + ", tencentClientIP=" + tencentClientIP
		+ ", bindPassword=" + bindPassword + ", bindEmail=" + bindEmail
		+ ", voucherAmount=" + voucherAmount + ", perpaidAmount="
		+ perpaidAmount + ", bankAmount=" + bankAmount
		+ ", billAmount=" + billAmount + ", collectAmount="
		+ collectAmount + ", memberAmount=" + memberAmount
		+ ", orderID=" + orderID + ", transType=" + transType + "]";
    }
}
