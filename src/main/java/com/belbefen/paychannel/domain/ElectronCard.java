/*
 * Serializable description of one electronic card held in public fields; QryElectronCardResp
 * carries an array of these, and toString prints type, name and logo.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class ElectronCard implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * 电子卡（虚拟卡）卡类型
	 */
	public String CardType;
	/**
	 * 电子卡（虚拟卡）卡名
	 */
	public String CardName;
	/**
	 * 电子卡（虚拟卡）Logo
	 */
	public String Logo;

	@Override
	public String toString() {
		return "ElectronCard [CardType=" + CardType + ", CardName=" + CardName + ", Logo=" + Logo + "]";
	}
}
