/*
 * Holds one channel entry: ApplyRechargeHandler creates it at a ChannelList start tag, sets each
 * field from the trimmed text of the like-named child element, and appends it to the list at the
 * end tag.
 */
package com.belbefen.xip.purse.domain.resp;

import java.io.Serializable;

public class ApplyRechargeRespData implements Serializable{
	private static final long serialVersionUID = 1L;

	public String ChannelID;
	
	public String ChannelName;
	
	public String UesrBind;
	
	public String TemplateURL;
	
	public String Account;

	@Override
	public String toString() {
		return "ApplyRechargeRespData [ChannelID=" + ChannelID + ", ChannelName=" + ChannelName + ", UesrBind="
				+ UesrBind + ", TemplateURL=" + TemplateURL + ", Account=" + Account + "]";
	}
	
	
}
