/*
 * Wraps Android Base64: decoding accepts line breaks, while encoding gives one unbroken line; for
 * example, three bytes become four characters.
 */
package unnamed;

import android.util.Base64;

/**
 * Base64编解码
 */
public final class Base64Util {

	public static byte[] decode(String s) {
		return Base64.decode(s, Base64.DEFAULT);
	}

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
