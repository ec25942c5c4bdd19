/*
 * Static helpers that render epoch milliseconds, or the current time, as date and time strings in
 * the default time zone. The two static labels are shared state. initAmPmLabels fills them from
 * the configuration locale, with resource strings for zh_CN and am/pm otherwise. The 12-hour
 * formatters read these labels, so that call has to come first. formatFullTime and
 * generateUniqueId choose between 12- and 24-hour forms from the system 12/24 setting.
 * formatSmartTime compares instants by formatting both and comparing the strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.format.DateUtils;

import com.belbefen.gouxiangle.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;

public final class TimeFormatter {
    /**
     * Both labels stay null until initAmPmLabels runs, and each call to it overwrites them.
     */
    private static String amLabel;
    private static String pmLabel;

    private TimeFormatter() {
    }

    private static String formatNowMinute() {
        // SimpleDateFormat.format accepts a Long as milliseconds, as do the other pattern-based
        // helpers here.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis());
    }

    private static String dateAfterDays(int days) {
        String yearMonth;
        Calendar calendar = Calendar.getInstance();
        // Steps one day per pass; zero or a negative count leaves today's date.
        for (int i = 0; i < days; i++) {
            // Adding past the month end rolls the month and year over.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the plus one.
        int month = calendar.get(Calendar.MONTH) + 1;
        String year = "" + calendar.get(Calendar.YEAR);
        calendar.getTime();
        // Month and day are padded by hand to two digits, so month 7 and day 9 give -07-09.
        if (month < 10) {
            yearMonth = year + "-0" + month;
        } else {
            yearMonth = year + "-" + month;
        }
        return day < 10 ? yearMonth + "-0" + day : yearMonth + "-" + day;
    }

    public static String formatHourMinute(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = gregorianCalendar.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        // Uses the 24-hour field; hour 9 and minute 5 give "09:05".
        sb.append(hour < 10 ? "0" + hour : hour).append(":");
        return sb.append(minute < 10 ? "0" + minute : minute).toString();
    }

    private static String getTimeFormatSetting(Context context) {
        String setting = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        // Null when the setting has never been written.
        return setting != null ? setting.trim() : setting;
    }

    private static String formatFullTime(Context context, long ms) {
        String datePart;
        String timePart;
        // The returned locale string, such as zh_CN, is reused below; setting the labels is a side
        // effect.
        String locale = initAmPmLabels(context);
        String setting = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        if (setting != null) {
            setting = setting.trim();
        }
        if ("zh_CN".equalsIgnoreCase(locale)) {
            datePart = formatDate(ms);
            // With no 12/24 setting the 24-hour form is used; any value other than "12" or "24"
            // leaves the time part empty.
            if (setting == null) {
                timePart = formatTime24Hour(ms);
            } else if (setting.trim().equals("24")) {
                timePart = formatTime24Hour(ms);
            } else if (setting.trim().equals("12")) {
                timePart = formatTime12Hour(ms);
            } else {
                timePart = "";
            }
        } else {
            // Date.toString begins with a three-letter weekday and a space, so the seven
            // characters from that space are a space, the month abbreviation, a space and the
            // two-digit day.
            String date = new Date(ms).toString();
            int indexOf = date.indexOf(" ");
            datePart = date.substring(indexOf, indexOf + 7);
            if (setting == null || setting.trim().equals("24")) {
                timePart = formatTime24Hour(ms);
            } else if (setting.trim().equals("12")) {
                timePart = formatTime12Hour(ms);
            } else {
                timePart = "";
            }
        }
        return datePart + " " + timePart;
    }

    private static boolean isSameDay(long now, long last) {
        int rawOffset = TimeZone.getDefault().getRawOffset();
        // Adding the zone's raw offset turns UTC day numbers into local ones. With an offset of 8
        // hours, instants at 15:00 and 17:00 UTC on one UTC day become 23:00 and 01:00 local time
        // and give different quotients. The raw offset leaves out daylight saving time.
        return (now + ((long) rawOffset)) / DateUtils.DAY_IN_MILLIS == (((long) rawOffset) + last) / DateUtils.DAY_IN_MILLIS;
    }

    private static boolean isOlderThanOneDay(String timestamp) {
        // Long.parseLong throws NumberFormatException unless the trimmed text is a whole number;
        // the result is true only for more than 86,400,000 ms in the past.
        return System.currentTimeMillis() - Long.parseLong(timestamp.trim()) > DateUtils.DAY_IN_MILLIS;
    }

    public static String formatDate(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(ms);
    }

    private static String initAmPmLabels(Context context) {
        Resources resources = context.getResources();
        // Locale.toString joins language and country with an underscore, so only the zh_CN
        // configuration gets the resource labels.
        String locale = "" + resources.getConfiguration().locale;
        amLabel = "zh_CN".equalsIgnoreCase(locale) ? resources.getString(R.string.common_forenoon) : "am";
        pmLabel = "zh_CN".equalsIgnoreCase(locale) ? resources.getString(R.string.common_afternoon) : "pm";
        return locale;
    }

    private static String formatSmartTime(Context context, long ms) {
        String format;
        initAmPmLabels(context);
        // A different year gives only the year, a different month and day gives MM-dd, and the
        // same day gives the label and time.
        if (formatYear(ms).equalsIgnoreCase(formatYear(System.currentTimeMillis()))) {
            if (formatMonthDay(ms).equalsIgnoreCase(formatMonthDay(System.currentTimeMillis()))) {
                Calendar gregorianCalendar = GregorianCalendar.getInstance();
                gregorianCalendar.setTimeInMillis(ms);
                int hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = gregorianCalendar.get(Calendar.MINUTE);
                // The hour runs 0 to 23. For example, 15:07 gives pm, then "3:07".
                String label = hour >= 12 ? pmLabel : amLabel;
                // Hour 12 keeps its value with the pm label and hour 0 stays 0 with am, unlike in
                // formatTime12Hour.
                if (hour > 12) {
                    hour -= 12;
                }
                format = new StringBuilder().append(label).append(" ").append(hour).append(":").append(minute < 10 ? "0" + minute : minute).toString();
            } else {
                format = formatMonthDay(ms);
            }
        } else {
            format = formatYear(ms);
        }
        return format;
    }

    private static String getWeekdayName(String date) {
        String[] split = date.split("-");
        // Expects numeric year-month-day parts; fewer than three parts or non-numeric text throws.
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, and DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
        // subtracting one indexes an array that starts with Sunday.
        calendar.set(year, month - 1, day);
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static String formatAmPmHourMinute(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = gregorianCalendar.get(Calendar.MINUTE);
        // Reads the shared labels without setting them, so initAmPmLabels must have run earlier.
        String label = hour >= 12 ? pmLabel : amLabel;
        if (hour > 12) {
            hour -= 12;
        }
        return new StringBuilder().append(label).append(" ").append(hour).append(":").append(minute < 10 ? "0" + minute : minute).toString();
    }

    // Current date and time without separators, followed by six random digits
    private static String generateUniqueId(Context context) {
        String datePart;
        String timePart;
        long currentTimeMillis = System.currentTimeMillis();
        // The date and time parts are chosen exactly as in formatFullTime, for the current
        // instant.
        String locale = initAmPmLabels(context);
        String setting = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
        if (setting != null) {
            setting = setting.trim();
        }
        if ("zh_CN".equalsIgnoreCase(locale)) {
            datePart = formatDate(currentTimeMillis);
            if (setting == null) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (setting.trim().equals("24")) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (setting.trim().equals("12")) {
                timePart = formatTime12Hour(currentTimeMillis);
            } else {
                timePart = "";
            }
        } else {
            String date = new Date(currentTimeMillis).toString();
            int indexOf = date.indexOf(" ");
            datePart = date.substring(indexOf, indexOf + 7);
            if (setting == null || setting.trim().equals("24")) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (setting.trim().equals("12")) {
                timePart = formatTime12Hour(currentTimeMillis);
            } else {
                timePart = "";
            }
        }
        // In the zh_CN 24-hour case, yyyy-MM-dd HH:mm:ss collapses to 14 digits, and the six
        // random digits of 0 to 9 make 20. The 12-hour and other-locale forms keep their letters.
        String id = (datePart + " " + timePart).replace(" ", "").replace("-", "").replace(":", "");
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            id = id + random.nextInt(10);
        }
        return id;
    }

    private static String formatTime12Hour(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = gregorianCalendar.get(Calendar.MINUTE);
        int second = gregorianCalendar.get(Calendar.SECOND);
        // Needs the labels from initAmPmLabels.
        String label = hour >= 12 ? pmLabel : amLabel;
        if (hour > 12) {
            hour -= 12;
        }
        // Hour 0 becomes 12 and hours 13 to 23 become 1 to 11, so 00:05:09 gives "12:05:09"
        // followed by two spaces and the am label.
        if (hour == 0) {
            hour = 12;
        }
        return new StringBuilder().append(hour).append(":").append(minute < 10 ? "0" + minute : minute).append(":").append(second < 10 ? "0" + second : second).append("  ").append(label).toString();
    }

    private static String formatTime24Hour(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int hour = gregorianCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = gregorianCalendar.get(Calendar.MINUTE);
        int second = gregorianCalendar.get(Calendar.SECOND);
        StringBuilder sb = new StringBuilder();
        // Each field is padded to two digits; 7:03:00 gives "07:03:00".
        sb.append(hour < 10 ? "0" + hour : hour).append(':');
        sb.append(minute < 10 ? "0" + minute : minute).append(':');
        return sb.append(second < 10 ? "0" + second : second).toString();
    }

    private static String formatShortDate(long ms) {
        String date = new Date(ms).toString();
        int indexOf = date.indexOf(" ");
        // Same seven-character slice as in formatFullTime's branch for locales other than zh_CN.
        return date.substring(indexOf, indexOf + 7);
    }

    private static String formatYear(long date) {
        return new SimpleDateFormat("yyyy").format(date);
    }

    private static String formatMonthDay(long ms) {
        return new SimpleDateFormat("MM-dd").format(ms);
    }

    private static String formatMonth(long ms) {
        return new SimpleDateFormat("MM").format(ms);
    }

    private static String formatDay(long ms) {
        return new SimpleDateFormat("dd").format(ms);
    }

    private static String formatCompactTimestamp(long ms) {
        // Seventeen digits: the date and time run together, ending with three digits of
        // milliseconds.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(ms);
    }

    private static String formatFullDateTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms);
    }
}
