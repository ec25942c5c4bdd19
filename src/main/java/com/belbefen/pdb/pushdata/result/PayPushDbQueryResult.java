/*
 * Plain row holder for one push-data record: an int id plus event id, event data and remind id
 * strings.
 */
package com.belbefen.pdb.pushdata.result;

/**
 * 推送数据表(t_pushdata)的一行
 */
public class PayPushDbQueryResult {

	public int id;
	public String eventId;
	public String eventData;
	public String remindId;

	public PayPushDbQueryResult(int id, String eventId, String eventData, String remindId) {
		this.id = id;
		this.eventId = eventId;
		this.eventData = eventData;
		this.remindId = remindId;
	}
}
