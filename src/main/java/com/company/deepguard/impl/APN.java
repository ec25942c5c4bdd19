/*
 * Plain holder for one access point's id, name and type, all kept as strings.
 */
package com.company.deepguard.impl;

/**
 * 接入点(content://telephony/carriers 中的一行)
 */
public class APN {
	public String id;
	public String apn;
	public String type;
}
