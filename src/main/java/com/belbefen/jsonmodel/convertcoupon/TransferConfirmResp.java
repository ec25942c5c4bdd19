/*
 * Holds a transfer confirmation result with a single int returnCode, named in lowercase unlike the
 * Retcode of sibling holders.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class TransferConfirmResp {
    public int returnCode; // 返回状态码
}
