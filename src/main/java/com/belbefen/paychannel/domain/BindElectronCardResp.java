/*
 * Serializable reply type with no fields besides serialVersionUID.
 */
package com.belbefen.paychannel.domain;

import java.io.Serializable;

public class BindElectronCardResp implements Serializable{

	private static final long serialVersionUID = 1L;
	
}
