/*
 * Normalizes an access point name by trimming it and lowercasing it, with null becoming empty; for
 * example " Internet " gives "internet".
 */
package com.company.deepguard.impl;

/**
 * 接入点名称规整: 去掉空白并转为小写, 以便与运营商配置比较
 */
public class APNMatchTools {
	public static String matchAPN(String currentName) {
		if (currentName == null) {
			return "";
		}
		return currentName.trim().toLowerCase();
	}
}
