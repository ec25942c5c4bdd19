/*
 * Middle layer for the password setting result; it defines no toString.
 */
package com.belbefen.jsonmodel.purse;

public class SetTradePasswordRespData {

	public SetTradePasswordResp SetTradePasswordResp;
}
