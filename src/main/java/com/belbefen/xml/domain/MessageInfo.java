/*
 * Mutable bean for one message configuration entry: its name, handler class name and address
 * suffix, filled one field at a time through setters by the parser.
 */
package com.belbefen.xml.domain;

/**
 * xml_interf_data.xml 中的一条消息配置：处理类和请求地址
 */
public class MessageInfo {

	/** 消息名称 */
	private String messageName;

	/** 处理响应的handler类名 */
	private String process;

	/** 追加在请求接口后的地址 */
	private String address;

	public String getMessageName() {
		return messageName;
	}

	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
