/*
 * Serializable pair of a one-byte property tag and its string value, both fixed at construction;
 * only getters are provided.
 */
package com.belbefen.qrcode.scan.domain;

import java.io.Serializable;

/**
 * 二维码可变属性：类型和值，如 40 商家名称、41 网点名称、20 标签号
 */
public class QrVariableProp implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte tag;		//属性类型

	private String value;	//属性值

	public QrVariableProp(byte tag, String value) {
		this.tag = tag;
		this.value = value;
	}

	public byte getTag() {
		return tag;
	}

	public String getValue() {
		return value;
	}
}
