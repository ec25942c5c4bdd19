/*
 * Joins a TagInfo's fields into one string separated by '#', whose prefix marks its source: "V1.0"
 * for a tag read and "V2.0" for a scanned code.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.nfc.domain.TagInfo;

/**
 * 拼接驼驼信息
 * 
 */
public final class TagInfoSplicer {

	/**
	 * 拼接坨坨信息
	 * 
	 * @param tagInfo
	 * @return
	 */
	public static String splice(TagInfo tagInfo) {
		StringBuilder sb = null;
		if(tagInfo.getQrVersion() == null){//驼驼
			sb = new StringBuilder("V1.0");
			int randNum = tagInfo.getRandNum();
			String payPassword = tagInfo.getPayPsw();
			Log.d("SpliceTagInfoUtil", "  currentRandNum is " + randNum);
			Log.d("SpliceTagInfoUtil", " after base64 password is ******");
			// For example, service 2, tag id 88, random number 1234567 and password "abc" give
			// "V1.0#2#88#1234567#abc".
			sb.append("#").append(tagInfo.getServiceId()).append("#").append(tagInfo.getTagId()).append("#").append(randNum).append("#")
					.append(payPassword);
		}else{//扫码
			sb = new StringBuilder("V2.0");
			// A set QR version replaces the random number and password, giving "V2.0#2#88#"
			// followed by the version.
			sb.append("#").append(tagInfo.getServiceId()).append("#").append(tagInfo.getTagId()).append("#").append(tagInfo.getQrVersion());
		}
		return sb.toString();
	}

}
