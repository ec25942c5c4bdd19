/*
 * Shared log tag, app name and the Message what codes used by the login handlers and logic.
 */
package com.belbefen.login.constant;

public class Constant
{

    public static String TAG= "GeneralLogin";
    public static String appName   ="myApp";
    
    public static final int MSG_USER_REGISTER = 2306;
    public static final int MSG_USER_LOGIN = 2307;

    //sdk初始化
    public static final int MSG_TSM_INIT = 2308;
    /**
     * Handled only by SendCodeCallBackHandler; the other three codes go to
     * GeneralLoginCallBackHandler.
     */
    public static final int MSG_USER_SENDCODE = 2305;
    
}
