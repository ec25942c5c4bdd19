/*
 * Empty serializable base type for request bodies; it declares no fields of its own.
 */
package com.belbefen.xml.domain;

import java.io.Serializable;

/**
 * 请求消息体的基类，子类的公共字段即为消息体的元素
 */
public class XmlReqBody implements Serializable {

	private static final long serialVersionUID = 1L;
}
