/*
 * Formats millisecond timestamps as clock times, dates and chat-message labels, and builds
 * timestamp-based transaction IDs. The Calendar and SimpleDateFormat calls read fields in the
 * default time zone. getSystemLanguage reads the device locale and stores an am/pm marker pair in
 * static fields, which the 12-hour formatters then read, so it must run before them; getTime and
 * getMsgTime call it first. getTime joins a locale-chosen date with a 12- or 24-hour clock picked
 * from the system setting. getTsmTransactionID flattens that string and appends random digits.
 */
package com.belbefen.xml.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public final class DateTimeUtil {

	private DateTimeUtil() {
	}

	/**
	 * Set only by getSystemLanguage: "上午"/"下午" for a zh_CN locale and "am"/"pm" for any other
	 * locale.
	 */
	private static String pmMarker;
	private static String amMarker;

	/**
	 * 获取12小时制的时间
	 * 
	 * @param milliTime
	 *            毫秒时间
	 */
	public static String getTime_12(long milliTime) {
		String time;
		int hourOfDay;
		int min;

		// Calendar fields come from the default time zone and locale, so the same milliseconds can
		// give different hours on different devices.
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(milliTime);
		// 要求转换为12小时
		hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		min = calendar.get(Calendar.MINUTE);
		// Hour 12 counts as pm and stays 12, and hour 0 shows as 12. For example, 13:05 gives "pm
		// 1:05", 12:30 gives "pm 12:30" and 00:07 gives "am 12:07". The hour is not padded; the
		// minute is.
		time = ((hourOfDay >= 12) ? pmMarker : amMarker)
				+ " "
				+ ((hourOfDay > 12) ? hourOfDay - 12 : (hourOfDay == 0 ? 12 : hourOfDay))
				+ ":"
				+ (min < 10 ? ("0" + min) : min);
		return time;
	}

	/**
	 * 获取24小时制的时间
	 * 
	 * @param milliTime
	 *            毫秒时间
	 */

	public static String getTime_24(long milliTime) {
		int hourOfDay;
		int min;

		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(milliTime);
		hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		min = calendar.get(Calendar.MINUTE);

		StringBuilder buffer = new StringBuilder();
		// Both parts are zero-padded, so 9:05 gives "09:05" and 23:40 gives "23:40".
		buffer.append((hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay))
				.append(':');
		buffer.append((min < 10 ? "0" + min : min));

		return buffer.toString();
	}

	/**
	 * 获取12小时制的时间，主用于聊天界面
	 * 
	 * @param milTime
	 *            毫秒时间
	 */
	public static String getTime_12_im(long milTime) {
		String time;
		int hourOfDay;
		int min;
		int sec;

		Calendar cal = GregorianCalendar.getInstance();
		cal.setTimeInMillis(milTime);
		hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		min = cal.get(Calendar.MINUTE);
		sec = cal.get(Calendar.SECOND);
		// Same hour mapping as getTime_12, but with seconds and the marker last after two spaces.
		// For example, 13:05:09 gives "1:05:09  pm" and 00:00:30 gives "12:00:30  am".
		time = ((hourOfDay > 12) ? hourOfDay - 12 : (hourOfDay == 0 ? 12 : hourOfDay))
				+ ":"
				+ (min < 10 ? "0" + min : min)
				+ ":"
				+ (sec < 10 ? "0" + sec : sec)
				+ "  "
				+ ((hourOfDay >= 12) ? pmMarker : amMarker);
		return time;
	}

	/**
	 * 获取24小时制的时间，主用于聊天界面
	 * 
	 * @param milTime
	 *            毫秒时间
	 */
	public static String getTime_24_im(long milTime) {
		int hourOfDay;
		int min;
		int sec;

		Calendar cal = GregorianCalendar.getInstance();
		cal.setTimeInMillis(milTime);
		hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		min = cal.get(Calendar.MINUTE);
		sec = cal.get(Calendar.SECOND);
		StringBuilder buffer = new StringBuilder();
		// Always two digits per part, so 07:03:09 gives "07:03:09".
		buffer.append((hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay))
				.append(':');
		buffer.append((min < 10 ? ("0" + min) : min)).append(':');
		buffer.append((sec < 10 ? "0" + sec : sec));

		return buffer.toString();

	}

	/**
	 * 获取系统时间格式
	 * 
	 * @param context
	 *            上下文
	 */
	public static String getSystemDateFormat(Context context) {
		// Reads the device's 12/24-hour setting. getTime acts only on "12" or "24", and treats
		// null as 24-hour.
		String dateFormat = Settings.System.getString(
				context.getContentResolver(), Settings.System.TIME_12_24);
		if (dateFormat != null) {
			dateFormat = dateFormat.trim();
		}
		return dateFormat;
	}

	/**
	 * 获取系统语言，同时设置上午/下午标记
	 * 
	 * @param context
	 *            上下文
	 */
	public static String getSystemLanguage(Context context) {
		String language = null;
		Resources resInfo = context.getResources();
		Configuration config = resInfo.getConfiguration();

		// Locale.toString gives the language and country joined by an underscore, such as "zh_CN".
		// Only that exact pair (ignoring case) gets the Chinese markers, so "zh_TW" or plain "zh"
		// gets "am"/"pm".
		language = config.locale + "";
		amMarker = "zh_CN".equalsIgnoreCase(language) ? "上午" : "am";
		pmMarker = "zh_CN".equalsIgnoreCase(language) ? "下午" : "pm";

		return language;
	}

	/**
	 * 获取日期en_us
	 * 
	 * @param milliTime
	 *            毫秒时间
	 */
	public static String getDate_En_US(long milliTime) {
		String time = "";
		Date date = new Date(milliTime);
		if (date != null) {
			time = date.toString();
			// Date.toString starts with a three-letter weekday and a space, so i is 3.
			// substring(3, 10) keeps a leading space, the month abbreviation, a space and the
			// two-digit day.
			int i = time.indexOf(" ");
			time = time.substring(i, i + 7);
		}
		return time;
	}

	/**
	 * 获取日期zh_cn
	 * 
	 * @param milliTime
	 *            毫秒时间
	 */
	public static String getDate_Zh_CN(long milliTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("yyyy-MM-dd");
		return sDataFormate.format(milliTime);
	}

	/**
	 * 获取系统时间格式的时间
	 * 
	 * @param milTime
	 *            毫秒时间
	 */
	public static String getTime(Context mContext, long milTime) {
		String time = "";
		String msgTime = "";
		String curLanguage = getSystemLanguage(mContext);
		String format = getSystemDateFormat(mContext);

		// Calls getSystemLanguage first, so the markers are set before getTime_12_im runs. zh_CN
		// gets a "yyyy-MM-dd" date and every other locale gets the Date.toString month-and-day
		// slice.
		if ("zh_CN".equalsIgnoreCase(curLanguage)) {
			time = getDate_Zh_CN(milTime);

			// A setting other than "12" or "24" leaves msgTime empty, and the result then ends in
			// a single trailing space.
			if (format != null) {
				if (format.trim().equals("24")) {
					msgTime = getTime_24_im(milTime);
				} else if (format.trim().equals("12")) {
					msgTime = getTime_12_im(milTime);
				}
			} else {
				msgTime = getTime_24_im(milTime);
			}

		} else {
			time = getDate_En_US(milTime);

			if (format != null) {
				if (format.trim().equals("24")) {
					msgTime = getTime_24_im(milTime);
				} else if (format.trim().equals("12")) {
					msgTime = getTime_12_im(milTime);
				}
			} else {
				msgTime = getTime_24_im(milTime);
			}
		}

		// For zh_CN with the 24-hour setting, the result has the form "yyyy-MM-dd HH:mm:ss".
		return time + " " + msgTime;
	}

	/**
	 * 获取消息发送的时间
	 * 
	 * @param mContext
	 *            上下文
	 * @param milTime
	 *            毫秒时间
	 * @return 消息发送时间
	 */
	public static String getMsgTime(Context mContext, long milTime) {
		getSystemLanguage(mContext);

		String time = "";
		// Picks the coarsest label that still differs from now. A time from today shows as the
		// 12-hour clock, an earlier day this year as "MM-dd", and any other year as just "yyyy".
		if (getYear(milTime).equalsIgnoreCase(getYear(System.currentTimeMillis()))) {

			if (getDate(milTime).equalsIgnoreCase(
					getDate(System.currentTimeMillis()))) {
				time = getTime_12(milTime);
			} else {
				time = getDate(milTime);
			}
		} else {
			time = getYear(milTime);
		}
		return time;
	}

	/**
	 * 获取年份
	 * 
	 * @param milTime
	 *            毫秒时间
	 */
	public static String getYear(long milTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("yyyy");
		return sDataFormate.format(milTime);
	}

	/**
	 * 获取日期
	 * 
	 * @param milTime
	 *            毫秒时间
	 */
	public static String getDate(long milTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("MM-dd");
		return sDataFormate.format(milTime);
	}

	public static String getMonthDate(long milTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("MM");
		return sDataFormate.format(milTime);
	}

	public static String getDayDate(long milTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("dd");
		return sDataFormate.format(milTime);
	}

	public static String getTimeDetail(long currentTime) {
		SimpleDateFormat sDataFormate = new SimpleDateFormat(
				"yyyyMMddHHmmssSSS");
		// Gives 17 digits: year, month, day, 24-hour hour, minute, second and milliseconds, with
		// no separators.
		return sDataFormate.format(currentTime);
	}

	/**
	 * 判断是不是同一天
	 * 
	 * @param dataA
	 *            毫秒时间A
	 * @param dataB
	 *            毫秒时间B
	 */
	public static boolean isTheSameDay(long dataA, long dataB) {
		// Shifts both instants by the zone's standard raw offset, then compares whole-day counts.
		// With +8h (28,800,000 ms), 57,600,000 ms becomes 86,400,000, which is day 1, and
		// 57,599,999 becomes day 0, so those two instants are different days.
		int rawOffset = TimeZone.getDefault().getRawOffset();
		return (rawOffset + dataA) / (3600 * 1000 * 24) == (rawOffset + dataB)
				/ (3600 * 1000 * 24);
	}

	public static String getTimeToMinute() {
		SimpleDateFormat sDataFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sDataFormate.format(System.currentTimeMillis());
	}

	/**
	 * 比较当前时间与保存的时间是否相差超过一天
	 * 
	 * @param saveTime
	 *            保存的时间
	 */
	public static boolean isTimeToUpdateDB(String saveTime) {
		// saveTime must be a decimal millisecond count. Long.parseLong throws
		// NumberFormatException on other text. Exactly 24 hours apart returns false, because the
		// test is strictly greater.
		long oldTime = Long.parseLong(saveTime.trim());
		long cTime = System.currentTimeMillis();
		if (cTime - oldTime > 24 * 3600 * 1000L) {
			return true;
		} else {
			return false;
		}
	}

	public static String getTsmTransactionID(Context c) {
		// The ID is getTime's string with spaces, hyphens and colons removed, plus six random
		// digits 0–9. For zh_CN in 24-hour mode, that is 14 timestamp digits followed by 6 random
		// digits, 20 characters in all. In 12-hour mode, the am/pm marker stays in the ID.
		long t = System.currentTimeMillis();
		// 获取当前时间字符串
		String time = DateTimeUtil.getTime(c, t);
		// 时间去空格，-，：
		String replace = time.replace(" ", "").replace("-", "").replace(":", "");
		// 加6位随机数
		Random r = new Random();
		for (int i = 0; i < 6; i++) {
			replace += r.nextInt(10);
		}
		return replace;
	}
}
