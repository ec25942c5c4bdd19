/*
 * Defines status flags as Integer constants: offline is 0 and every other flag is a single
 * distinct bit from bit 0 to bit 6.
 */
package com.company.deepguard;

public class RemoteStatus {
    final static public Integer RS_DEVICEOFFLINE = 0;
    final static public Integer RS_DEVICEONLINE = (1 << 0x0);
    final static public Integer RS_APPONLINE = (1 << 0x1);
    final static public Integer RS_UPGRADE = (1 << 0x2);

    final static public Integer RS_REGISTER = (1 << 0x3);
    final static public Integer RS_VERIFY = (1 << 0x4);
    final static public Integer RS_LOGIN = (1 << 0x5);

    final static public Integer RS_USERONLINE = (1 << 0x6);

}
