/*
 * Constants for sharing: the payment SDK's app id and secret, the share receiver's broadcast
 * action, and the result code extra key.
 */
package unnamed;

/**
 * 分享代码中使用的常量
 * 
 */
public final class ShareConstants {
	/**
	 * 微信支付APP_ID
	 */
	public static final String WX_APP_ID = "YOUR_WX_APP_ID"; 
	/**
	 * 微信支付AppSecret
	 */
	public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
	
	public static final String SHARE_RECEIVER_ACTION = "com.belbefen.gouxiangle.ShareReceiver";
	
	public static final String RESULT_CODE_KEY = "resultCode";
}
