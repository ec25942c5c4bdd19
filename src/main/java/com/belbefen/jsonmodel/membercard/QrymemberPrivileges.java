/*
 * Serializable holder of a privilege id and name.
 */
package com.belbefen.jsonmodel.membercard;

import java.io.Serializable;

public class QrymemberPrivileges implements Serializable{

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public int privilege_id;

	public String privilege_name;
}
