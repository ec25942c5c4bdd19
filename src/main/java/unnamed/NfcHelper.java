/*
 * Keeps the tag header public key read by MainNFCDealLogic, and sets the compatibility-mode access
 * keys on a tag.
 */
package unnamed;

import android.util.Log;

import com.belbefen.nfcsdktool.entity.AuthTarget;

public final class NfcHelper {

	public static final String TAG = "NfcHelper";
	private static String headerPublicKey = null;

	public static void setHeaderPublicKey(String key) {
		// Cleared first so that a null key removes the earlier key instead of keeping it.
		NfcHelper.headerPublicKey = null;
		if (key == null) {
			Log.e(TAG, "key is null .");
		} else {
			NfcHelper.headerPublicKey = key;
		}
	}

	/**
	 * 验证密钥引导。
	 * 
	 * @param tech
	 * @param typea
	 * @return
	 */
	public static boolean authenticateTag(int tech, int typea, Object tagfromintent) {
		Log.i(TAG, "以兼容模式读标签");

		// 以兼容模式读取标签
		AuthTarget authTarget = new AuthTarget(1, tagfromintent);
		String authKey = NfcConstants.DATA1_READ + "&" + NfcConstants.DATA1_WRITE + "&" + NfcConstants.DATA2_READ + "&" + NfcConstants.DATA2_WRITE;
		int result = authTarget.setAuthKey(tech, typea, authKey);
		// The key string is "data1r&data1w&data2r&data2w"; any positive setAuthKey result counts
		// as success.
		return result > 0;
	}
}
