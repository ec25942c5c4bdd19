/*
 * Holds the detail data of a notification-center event: the event, call, order and seller ids plus
 * a mobile number, all set by the constructor and open to plain getters and setters. It extends
 * BaseBean and declares a serialVersionUID, and toString prints every field.
 */
package com.belbefen.gouxiangle.jpush.domain;

import unnamed.BaseBean;

/**
 * 通知中心消息对应的详情数据
 */
public class EventData extends BaseBean
{
    private static final long serialVersionUID = 1L;
	private int event_id;
	private int call_id;
	private int order_id;
	private int seller_id; 
	private String mobile;
	
	/**
	 * All five values are taken as given, with no checks; the int ids default to nothing special,
	 * and mobile may be null.
	 */
	public EventData(int event_id, int call_id, int order_id,
			int seller_id, String mobile)
	{
		super();
		this.event_id = event_id;
		this.call_id = call_id;
		this.order_id = order_id;
		this.seller_id = seller_id;
		this.mobile = mobile;
	}
	public int getCall_id()
	{
		return call_id;
	}
	public int getEvent_id()
	{
		return event_id;
	}
	public String getMobile()
	{
		return mobile;
	}
	public int getOrder_id()
	{
		return order_id;
	}
	public int getSeller_id()
	{
		return seller_id;
	}
	public void setCall_id(int call_id)
	{
		this.call_id = call_id;
	}
	public void setEvent_id(int event_id)
	{
		this.event_id = event_id;
	}
	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}
	public void setOrder_id(int order_id)
	{
		this.order_id = order_id;
	}
	public void setSeller_id(int seller_id)
	{
		this.seller_id = seller_id;
	}
	
	@Override
	public String toString()
	{
		return "EventData [event_id=" + event_id + ", call_id=" + call_id
				+ ", order_id=" + order_id + ", seller_id=" + seller_id
				+ ", mobile=" + mobile + "]";
	}

	
}
