/*
 * Request envelope holding a public header and body; both start as null.
 */
package com.belbefen.xml.domain;

/**
 * xml请求：消息头 + 消息体
 */
public class XmlReq {
	public XmlReqHeader UTXIAP_Header;
	public XmlReqBody UTXIAP_Body;
}
