/*
 * Holds int message codes as compile-time constants: codes 1 to 11, a block from 0x101 to 0x108,
 * and the separate codes 0xFF, 0x100, 0x1EE and 0x1FF.
 */
package com.company.deepguard;

final public class DeepGuardMsgID {
    /**
     * Codes 1 through 11 follow the same order, by name, as the transaction codes in
     * IDeepGuardService, from attach to SE access.
     */
    final static public int MSG_ATACH = 1;
    final static public int MSG_DETACH = 2;
    final static public int MSG_USERREGISTER = 3;
    final static public int MSG_VERIFYCODE = 4;
    final static public int MSG_USERLOGIN = 5;
    final static public int MSG_USERLOGOUT = 6;
    final static public int MSG_RESETPWD = 7;
    final static public int MSG_RESETPIN = 8;
    final static public int MSG_BINDUSER = 9;
    final static public int MSG_UNBINDUSER = 10;
    final static public int MSG_ACCESSSE = 11;

    final static public int MSG_SYS_DETECT = 0x101;
    final static public int MSG_SYS_PROFILE = 0x102;
    final static public int MSG_APP_PROFILE = 0x103;
    final static public int MSG_USER_PROFILE = 0x104;
    final static public int MSG_VERIFY_REGISTER = 0x105;
    final static public int MSG_VERIFY_BIND = 0x106;
    final static public int MSG_SERVICE_BIND = 0x107;
    final static public int MSG_CREATE_LINK_SUCCESS = 0x108;

    final static public int MSG_FORCEOFFLINE = 0x1EE;

    final static public int MSG_CTL_REPLY = 0xFF;
    final static public int MSG_DATAPUSH = 0x100;

    /**
     * Equals 0x100 plus 0xFF, the two codes above.
     */
    final static public int MSG_CTL_DATAPUSH = 0x1FF;


}
