/*
 * Holds five event fields and turns them into an EventData; toString prints all five, including
 * the two private ones.
 */
package com.belbefen.jsonmodel.jpush;

import com.belbefen.gouxiangle.jpush.domain.EventData;

public class EventDataClient {
	public int event_id;
	
	public int call_id;
	
	public int order_id;
	
	private int seller_id;
	
	private String mobile;

	/**
	 * The fields are passed by position in this order, and nothing in this class assigns seller_id
	 * or mobile, so they stay 0 and null.
	 */
	public EventData getEventData(){
		return new EventData(event_id, call_id, order_id, seller_id, mobile);
	}

	@Override
	public String toString() {
		return "EventDataClient [event_id=" + event_id + ", call_id="
				+ call_id + ", order_id=" + order_id + ", seller_id="
				+ seller_id + ", mobile=" + mobile + "]";
	}
}
