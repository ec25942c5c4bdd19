/*
 * Holds the TransferConfirmResp in a field named after its type.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class TransferConfirmRespData {
    public TransferConfirmResp TransferConfirmResp;
}
