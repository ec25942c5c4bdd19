package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import com.belbefen.gouxiangle.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Static helpers that format times in the default time zone and locale.
 */
public final class TimeFormatter {
    /**
     * Shared labels, written only by initAmPmLabels. Each 12-hour formatter reads them and sees
     * null until that method has run.
     */
    private static String amLabel;
    private static String pmLabel;

    private TimeFormatter() {
    }

    private static String formatNowMinute() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Adds one day per loop step, so days of zero or less gives today. The result is yyyy-MM-dd
     * with month and day zero-padded.
     */
    private static String dateAfterDays(int days) {
        String str;
        Calendar instance = Calendar.getInstance();
        for (int i = 0; i < days; i++) {
            // Field 5 is DAY_OF_MONTH. Adding past the month end rolls the month and year over.
            instance.add(5, 1);
        }
        int i2 = instance.get(5);
        // Calendar months are 0-based, hence the +1.
        int i3 = instance.get(2) + 1;
        String str2 = "" + instance.get(1);
        instance.getTime();
        if (i3 < 10) {
            str = str2 + "-0" + i3;
        } else {
            str = str2 + "-" + i3;
        }
        return i2 < 10 ? str + "-0" + i2 : str + "-" + i2;
    }

    /**
     * Zero-padded 24-hour time. For example, 9:05 gives "09:05".
     */
    public static String formatHourMinute(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int i = gregorianCalendar.get(11);
        int i2 = gregorianCalendar.get(12);
        StringBuilder sb = new StringBuilder();
        sb.append(i < 10 ? "0" + i : Integer.valueOf(i)).append(":");
        return sb.append(i2 < 10 ? "0" + i2 : Integer.valueOf(i2)).toString();
    }

    /**
     * Returns the trimmed system 12/24-hour setting, or null when it is unset.
     */
    private static String getTimeFormatSetting(Context context) {
        String string = Settings.System.getString(context.getContentResolver(), "time_12_24");
        return string != null ? string.trim() : string;
    }

    /**
     * Locale zh_CN gets a yyyy-MM-dd date. Other locales get seven characters from
     * Date.toString(), starting with a space. A setting of null or "24" gives 24-hour time and
     * "12" gives 12-hour time. Any other value leaves the time part empty.
     */
    private static String formatFullTime(Context context, long j) {
        String datePart;
        String timePart;
        String initAmPmLabels = initAmPmLabels(context);
        String string = Settings.System.getString(context.getContentResolver(), "time_12_24");
        if (string != null) {
            string = string.trim();
        }
        if ("zh_CN".equalsIgnoreCase(initAmPmLabels)) {
            datePart = formatDate(j);
            if (string == null) {
                timePart = formatTime24Hour(j);
            } else if (string.trim().equals("24")) {
                timePart = formatTime24Hour(j);
            } else if (string.trim().equals("12")) {
                timePart = formatTime12Hour(j);
            } else {
                timePart = "";
            }
        } else {
            String date = new Date(j).toString();
            int indexOf = date.indexOf(" ");
            datePart = date.substring(indexOf, indexOf + 7);
            if (string == null || string.trim().equals("24")) {
                timePart = formatTime24Hour(j);
            } else if (string.trim().equals("12")) {
                timePart = formatTime12Hour(j);
            } else {
                timePart = "";
            }
        }
        return datePart + " " + timePart;
    }

    /**
     * Both instants are shifted by the raw zone offset before dividing into whole days.
     * getRawOffset excludes daylight saving, so the day boundary is off by that amount when it
     * applies.
     */
    private static boolean isSameDay(long now, long last) {
        int rawOffset = TimeZone.getDefault().getRawOffset();
        return (now + ((long) rawOffset)) / 86400000 == (((long) rawOffset) + last) / 86400000;
    }

    /**
     * Expects epoch milliseconds and throws NumberFormatException on non-numeric text. A gap of
     * exactly 24 hours returns false.
     */
    private static boolean isOlderThanOneDay(String timestamp) {
        return System.currentTimeMillis() - Long.parseLong(timestamp.trim()) > 86400000;
    }

    public static String formatDate(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(ms));
    }

    /**
     * Overwrites the shared labels on every call. Returns the locale string that callers compare
     * with "zh_CN".
     */
    private static String initAmPmLabels(Context context) {
        Resources resources = context.getResources();
        String str = "" + resources.getConfiguration().locale;
        amLabel = "zh_CN".equalsIgnoreCase(str) ? resources.getString(R.string.common_forenoon) : "am";
        pmLabel = "zh_CN".equalsIgnoreCase(str) ? resources.getString(R.string.common_afternoon) : "pm";
        return str;
    }

    /**
     * Returns the label plus the time for today, MM-dd for another day this year, and only yyyy
     * for earlier years.
     */
    private static String formatSmartTime(Context context, long ms) {
        String format;
        initAmPmLabels(context);
        if (formatYear(ms).equalsIgnoreCase(formatYear(System.currentTimeMillis()))) {
            if (formatMonthDay(ms).equalsIgnoreCase(formatMonthDay(System.currentTimeMillis()))) {
                Calendar gregorianCalendar = GregorianCalendar.getInstance();
                gregorianCalendar.setTimeInMillis(ms);
                int i = gregorianCalendar.get(11);
                int i2 = gregorianCalendar.get(12);
                // Field 11 is HOUR_OF_DAY, 0 to 23. For example, 15:07 gives pm, then "3:07".
                String str = i >= 12 ? pmLabel : amLabel;
                if (i > 12) {
                    i -= 12;
                }
                format = new StringBuilder().append(str).append(" ").append(i).append(":").append(i2 < 10 ? "0" + i2 : Integer.valueOf(i2)).toString();
            } else {
                format = formatMonthDay(ms);
            }
        } else {
            format = formatYear(ms);
        }
        return format;
    }

    /**
     * Expects at least three dash-separated numbers, year first, and throws on anything else.
     * DAY_OF_WEEK is 1 for Sunday, so index 0 is Sunday's name.
     */
    private static String getWeekdayName(String date) {
        String[] split = date.split("-");
        int parseInt = Integer.parseInt(split[0]);
        int parseInt2 = Integer.parseInt(split[1]);
        int parseInt3 = Integer.parseInt(split[2]);
        Calendar instance = Calendar.getInstance();
        instance.set(parseInt, parseInt2 - 1, parseInt3);
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[instance.get(7) - 1];
    }

    private static String formatAmPmHourMinute(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int i = gregorianCalendar.get(11);
        int i2 = gregorianCalendar.get(12);
        String str = i >= 12 ? pmLabel : amLabel;
        if (i > 12) {
            i -= 12;
        }
        return new StringBuilder().append(str).append(" ").append(i).append(":").append(i2 < 10 ? "0" + i2 : Integer.valueOf(i2)).toString();
    }

    // Current date and time without separators, followed by six random digits
    private static String generateUniqueId(Context context) {
        String datePart;
        String timePart;
        long currentTimeMillis = System.currentTimeMillis();
        String initAmPmLabels = initAmPmLabels(context);
        String string = Settings.System.getString(context.getContentResolver(), "time_12_24");
        if (string != null) {
            string = string.trim();
        }
        if ("zh_CN".equalsIgnoreCase(initAmPmLabels)) {
            datePart = formatDate(currentTimeMillis);
            if (string == null) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (string.trim().equals("24")) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (string.trim().equals("12")) {
                timePart = formatTime12Hour(currentTimeMillis);
            } else {
                timePart = "";
            }
        } else {
            String date = new Date(currentTimeMillis).toString();
            int indexOf = date.indexOf(" ");
            datePart = date.substring(indexOf, indexOf + 7);
            if (string == null || string.trim().equals("24")) {
                timePart = formatTime24Hour(currentTimeMillis);
            } else if (string.trim().equals("12")) {
                timePart = formatTime12Hour(currentTimeMillis);
            } else {
                timePart = "";
            }
        }
        // Spaces, dashes and colons are stripped before six random digits are appended. The
        // 12-hour layout keeps its label inside the id. Two calls in the same second differ only
        // in those digits.
        String replace = (datePart + " " + timePart).replace(" ", "").replace("-", "").replace(":", "");
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            replace = replace + random.nextInt(10);
        }
        return replace;
    }

    /**
     * Builds h:mm:ss, then two spaces and the label. The hour is not zero-padded.
     */
    private static String formatTime12Hour(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int i = gregorianCalendar.get(11);
        int i2 = gregorianCalendar.get(12);
        int i3 = gregorianCalendar.get(13);
        String str = i >= 12 ? pmLabel : amLabel;
        if (i > 12) {
            i -= 12;
        }
        if (i == 0) {
            i = 12;
        }
        return new StringBuilder().append(i).append(":").append(i2 < 10 ? "0" + i2 : Integer.valueOf(i2)).append(":").append(i3 < 10 ? "0" + i3 : Integer.valueOf(i3)).append("  ").append(str).toString();
    }

    private static String formatTime24Hour(long ms) {
        Calendar gregorianCalendar = GregorianCalendar.getInstance();
        gregorianCalendar.setTimeInMillis(ms);
        int i = gregorianCalendar.get(11);
        int i2 = gregorianCalendar.get(12);
        int i3 = gregorianCalendar.get(13);
        StringBuilder sb = new StringBuilder();
        sb.append(i < 10 ? "0" + i : Integer.valueOf(i)).append(':');
        sb.append(i2 < 10 ? "0" + i2 : Integer.valueOf(i2)).append(':');
        return sb.append(i3 < 10 ? "0" + i3 : Integer.valueOf(i3)).toString();
    }

    /**
     * Seven characters starting at the first space of Date.toString(), so the result begins with a
     * space.
     */
    private static String formatShortDate(long ms) {
        String date = new Date(ms).toString();
        int indexOf = date.indexOf(" ");
        return date.substring(indexOf, indexOf + 7);
    }

    private static String formatYear(long date) {
        return new SimpleDateFormat("yyyy").format(Long.valueOf(date));
    }

    private static String formatMonthDay(long ms) {
        return new SimpleDateFormat("MM-dd").format(Long.valueOf(ms));
    }

    private static String formatMonth(long ms) {
        return new SimpleDateFormat("MM").format(Long.valueOf(ms));
    }

    private static String formatDay(long ms) {
        return new SimpleDateFormat("dd").format(Long.valueOf(ms));
    }

    /**
     * Always 17 digits, down to milliseconds.
     */
    private static String formatCompactTimestamp(long ms) {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Long.valueOf(ms));
    }

    private static String formatFullDateTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(ms));
    }
}
