/*
 * Serializable holder for one BindElectronCardResp; toString embeds that object's own toString, or
 * "null" when unset.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class BindElectronCardRespData implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public BindElectronCardResp BindElectronCardResp;

	@Override
	public String toString() {
		return "BindElectronCardData [BindElectronCardResp="
				+ BindElectronCardResp + "]";
	}
	

}
