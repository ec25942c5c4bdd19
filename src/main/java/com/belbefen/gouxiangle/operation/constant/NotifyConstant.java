/*
 * Holds one shared notify message code, the String "001".
 */
package com.belbefen.gouxiangle.operation.constant;

/**
 * 定义通知消息码常量
 */
public class NotifyConstant {
	
	public static final String notifyCode = "001";

}
