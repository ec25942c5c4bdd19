/*
 * Shared constants: the success return code 0 and the log tag.
 */
package com.belbefen.xml.constant;

/**
 * xml/json互动使用的常量
 */
public final class Constant {

	/** 返回码：0 成功，负数表示失败 */
	public static final int REQTURN_CODE = 0;

	/** 日志显示的tag */
	public static final String TAG = "XmlInterf";

	private Constant() {
	}
}
