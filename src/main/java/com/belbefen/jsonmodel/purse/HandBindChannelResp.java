/*
 * Manual binding result with one int status, which is 0 until assigned.
 */
package com.belbefen.jsonmodel.purse;

public class HandBindChannelResp {

	public int Retcode;

}
