// Stand-in for the DallaNex card-payment SDK's request id maker: time stamp plus six random digits.
package com.dallanex.creditcard.android;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RequestIdUtil {
	private static final SecureRandom RANDOM = new SecureRandom();

	public static String generateId() {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
				+ String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
	}
}
