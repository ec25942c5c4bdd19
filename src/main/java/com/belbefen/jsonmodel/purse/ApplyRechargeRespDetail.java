/*
 * One channel entry in a recharge result, with all five fields kept as strings; its toString gives
 * the per-entry text used when the parent prints its list.
 */
package com.belbefen.jsonmodel.purse;

public class ApplyRechargeRespDetail {
	public String ChannelID;
	public String ChannelName;
	public String UesrBind;
	public String TemplateURL;
	public String Account;
	@Override
	public String toString() {
		return "ApplyRechargeRespDetail [ChannelID=" + ChannelID
				+ ", ChannelName=" + ChannelName + ", UesrBind=" + UesrBind
				+ ", TemplateURL=" + TemplateURL + ", Account=" + Account + "]";
	}
	
}
