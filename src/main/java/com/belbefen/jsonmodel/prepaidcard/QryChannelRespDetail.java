/*
 * One channel entry: node id, name, code, binding value, template link and account, all kept as
 * strings.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 查询支持的渠道列表pos
 * 
 */
public class QryChannelRespDetail {

  public String ChannelIDNode;
  public String ChannelName;
  public String ChannelCode;
  public String UesrBind;
  public String TemplateURL;
  public String Account;

  public QryChannelRespDetail() {
  }

/**
 * Prints every field exactly as stored, showing unset values as null.
 */
@Override
public String toString() {
	return "QryChannelRespDetail [ChannelIDNode=" + ChannelIDNode
			+ ", ChannelName=" + ChannelName + ", ChannelCode=" + ChannelCode
			+ ", UesrBind=" + UesrBind + ", TemplateURL=" + TemplateURL
			+ ", Account=" + Account + "]";
}

}
