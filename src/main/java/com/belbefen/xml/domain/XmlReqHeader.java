/*
 * Public string fields for the request header, all null until set.
 */
package com.belbefen.xml.domain;

/**
 * 请求消息头，字段名即为xml元素名
 */
public class XmlReqHeader {
	public String MessageName;
	public String TestFlag;
	public String Token;
	public String TransactionID;
	public String Version;
}
