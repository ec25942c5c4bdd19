/*
 * Serializable holder for one ApplyElectronCardResp; toString embeds that object's own toString,
 * or "null" when unset.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class ApplyElectronCardRespData implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public ApplyElectronCardResp ApplyElectronCardResp;

	@Override
	public String toString() {
		return "ApplyElectronCardData [ApplyElectronCardResp="
				+ ApplyElectronCardResp + "]";
	}
	

}
