/*
 * Holds the tag access type names that NfcHelper joins into its auth key string, plus the MIFARE
 * Classic default key as a string.
 */
package unnamed;

import android.nfc.tech.MifareClassic;

import java.io.UnsupportedEncodingException;

/**
 * NFC相关参数
 * 
 */
public final class NfcConstants {
	

	/*
	 * 头数据
	 */
	public final static String HEADER = "header";

	/*
	 * 读类型
	 */
	public static final String DATA1_READ = "data1r";

	/*
	 * 写类型
	 */
	public static final String DATA1_WRITE = "data1w";

	/*
	 * 读类型
	 */
	public static final String DATA2_READ = "data2r";

	/*
	 * 写类型
	 */
	public static final String DATA2_WRITE = "data2w";

	/**
	 * 默认密钥
	 */
	public static String defaultKey = null;

	static {
		try {
			// ISO-8859-1 maps each byte to one char, so the string keeps the key's bytes
			// one-to-one; on failure defaultKey stays null.
			defaultKey = new String(MifareClassic.KEY_DEFAULT, "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}
