/*
 * Holds two shared string constants: an encoded key named as the Alipay RSA public key, and a
 * plugin APK file name.
 */
package com.belbefen.paychannel.alipay;

public class PartnerConfig {

    public static final String RSA_ALIPAY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCbGik0mg2Ip9YzGno3PfCSBSLF1iTAf/Fb8Q9rbb0ZxePGxeXZDAP50K7sgIvfID/UFIN9lOI0jWkDZCuL/iSoMw8j1SoREwFCrYs61CH8HdDJmnIHYWUHhbRvitXNaSjBVKLttPtbue0cNlM0aKGOC9RdE3GY5xkfKUkS5aqN8wIDAQAB";

    public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin_20120428msp.apk";
}
