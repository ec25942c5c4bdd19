/*
 * Holds one call service entry, an integer seller_id, a service_info string and an integer
 * num_row, printed on one line.
 */
package com.belbefen.jsonmodel.callservice;

public class CallListDetail {
	public int seller_id;
	public String service_info;
	public int num_row;

	@Override
	public String toString() {
		return "CallListDetail [seller_id=" + seller_id + ", service_info="
				+ service_info + ", num_row=" + num_row + "]";
	}
	
	
}
