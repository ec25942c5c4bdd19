/*
 * Serializable card-application reply with public fields for type, name, logo and card number;
 * toString prints the first three but leaves CardNumbe out.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class ApplyElectronCardResp implements Serializable{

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
	/**
     * 申请的卡号
     */
	public String CardNumbe;

	@Override
	public String toString() {
		return "ElectronCard [CardType=" + CardType + ", CardName=" + CardName + ", Logo=" + Logo + "]";
	}
}
