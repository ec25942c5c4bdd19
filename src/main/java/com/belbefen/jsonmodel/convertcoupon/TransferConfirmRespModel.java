/*
 * Wraps the transfer payload; data leads through TransferConfirmRespData to the return code, and
 * no toString is overridden.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class TransferConfirmRespModel extends RespJsonModel {
    public TransferConfirmRespData data; 
}
