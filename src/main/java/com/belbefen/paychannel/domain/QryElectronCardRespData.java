/*
 * Serializable holder for one QryElectronCardResp, with no toString override.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class QryElectronCardRespData implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public QryElectronCardResp QryElectronCardResp;
	

}
