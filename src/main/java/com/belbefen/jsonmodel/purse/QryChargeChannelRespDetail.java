/*
 * One rechargeable channel entry; its five string fields mirror ApplyRechargeRespDetail exactly,
 * though the two classes are unrelated types.
 */
package com.belbefen.jsonmodel.purse;

public class QryChargeChannelRespDetail {
	
    public String ChannelID;
    public String ChannelName;
    public String UesrBind;
    public String TemplateURL;
    public String Account;
    
	@Override
	public String toString() {
		return "QryChargeChannelRespDetail [ChannelID=" + ChannelID
				+ ", ChannelName=" + ChannelName + ", UesrBind=" + UesrBind
				+ ", TemplateURL=" + TemplateURL + ", Account=" + Account + "]";
	}
	
	
}
