/*
 * Holds a login result made of three strings, two ints and a nested IosLoginDataRespAttrs.
 */
package com.belbefen.jsonmodel.logic;

public class IosLoginDataResp {
	
	public String RetDesc;
	
	public int RetCode;
	
	public String MsgContent;
	
	public int OrgSequence;
	
	public String EncodeType;
	
	public IosLoginDataRespAttrs Attrs;

	/**
	 * Attrs is printed through its own toString, or as null when it is unset.
	 */
	@Override
	public String toString() {
		return "IosLoginDataResp [RetDesc=" + RetDesc + ", RetCode=" + RetCode
				+ ", MsgContent=" + MsgContent + ", OrgSequence="
				+ OrgSequence + ", EncodeType=" + EncodeType + ", Attrs="
				+ Attrs + "]";
	}

}
