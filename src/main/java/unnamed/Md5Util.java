/*
 * Returns the MD5 digest of a string as 32 uppercase hex characters, or null if anything throws.
 */
package unnamed;

import java.security.MessageDigest;

public final class Md5Util {

	public static final String md5Hex(String str) {
		String hexStr = null;
		try {
			byte[] buffer = str.getBytes();
			java.security.MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(buffer);
			byte[] digestBuffer = messageDigest.digest();

			char hexDigest[] = new char[digestBuffer.length * 2];
			final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
			int index = 0;
			for (int i = 0; i < digestBuffer.length; i++) {
				byte b = digestBuffer[i];
				// For example, byte 0xA5 is -91. Widened, shifted right by 4 and masked, it gives
				// 0xA, and its low nibble gives 5, so it becomes "A5".
				hexDigest[index++] = hexDigits[(b >>> 4) & 0x0f];
				hexDigest[index++] = hexDigits[b & 0x0f];
			}
			hexStr = new String(hexDigest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hexStr;
	}
}
