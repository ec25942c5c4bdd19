/*
 * Holds one favorite entry as five integers and an extinfo string; time is a plain int, not a date
 * type.
 */
package com.belbefen.jsonmodel.collect;

public class CollectGetDetail {
	public int fid;
	public int uid;
	public int tid;
	public int type;
	public int time;
	public String extinfo;
	@Override
	public String toString() {
		return "CollectGetDetail [fid=" + fid + ", uid=" + uid + ", tid=" + tid
				+ ", type=" + type + ", time=" + time + ", extinfo=" + extinfo
				+ "]";
	}
}
