/*
 * Message codes; RQF_PAY marks the pay reply that AliPaytUtil's handler parses.
 */
package com.belbefen.paychannel.alipay;

public final class AlixId {
    public final static int BASE_ID = 0;
    public final static int RQF_PAY = 1;
    public final static int RQF_INSTALL_CHECK = 2;
}
