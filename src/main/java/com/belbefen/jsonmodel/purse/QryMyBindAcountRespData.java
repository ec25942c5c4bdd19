/*
 * Middle layer for the bound account query; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class QryMyBindAcountRespData {
	
	public QryMyBindAcountResp QryMyBindAcountResp;
	

}
