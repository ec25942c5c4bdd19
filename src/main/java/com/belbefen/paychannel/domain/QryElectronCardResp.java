/*
 * Serializable card-query reply: Retcode starts at -1 until set, next to an array of ElectronCard.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class QryElectronCardResp implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
     * 返回码
     */
	public int Retcode = -1 ;

	
	/**
	 * Arrays.toString in toString prints "null" when this is unset.
	 */
	public ElectronCard[] ElectronCardList;


	@Override
	public String toString() {
		return "QryElectronCardResp [ElectronCardList=" + java.util.Arrays.toString(ElectronCardList) + ", Retcode=" + Retcode + "]";
	}
	
}
