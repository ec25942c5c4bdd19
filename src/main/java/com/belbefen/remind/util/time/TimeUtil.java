/*
 * Turns timestamps in the form yyyy-MM-dd HH:mm:ss into short Chinese labels: a day label relative
 * to now and a part-of-day label from the hour. Every method parses with one shared
 * SimpleDateFormat, which is why all of them are synchronized. Each then reads fields from a
 * Calendar set first to now and then to the parsed time. The day label is empty for today, the
 * last dayOfWeekCh entry for the day before within the same week, a weekday name for other days of
 * the current week, and month plus day otherwise.
 */
package com.belbefen.remind.util.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtil {
	
	private static final SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Indices 0 to 6 run Monday to Sunday; the last entry is the yesterday label, reached through
     * length - 1.
     */
    private static final String[] dayOfWeekCh = {"星期一","星期二","星期三","星期四","星期五","星期六","星期天","昨天"};
    private static final String[] dayPartCh = {"凌晨","早上","上午","中午","下午","晚上","深夜"};

	/**
	 * Maps each hour 0-23 to a dayPartCh index: hours 0-4 give 0, 5-7 give 1, 8-11 give 2, 12-14
	 * give 3, 15-17 give 4, 18-22 give 5 and 23 gives 6.
	 */
	private static final int[] dayPartIndex = new int[24];
	static {
		dayPartIndex[0] = 0;
		dayPartIndex[1] = 0;
		dayPartIndex[2] = 0;
		dayPartIndex[3] = 0;
		dayPartIndex[4] = 0;
		dayPartIndex[5] = 1;
		dayPartIndex[6] = 1;
		dayPartIndex[7] = 1;
		dayPartIndex[8] = 2;
		dayPartIndex[9] = 2;
		dayPartIndex[10] = 2;
		dayPartIndex[11] = 2;
		dayPartIndex[12] = 3;
		dayPartIndex[13] = 3;
		dayPartIndex[14] = 3;
		dayPartIndex[15] = 4;
		dayPartIndex[16] = 4;
		dayPartIndex[17] = 4;
		dayPartIndex[18] = 5;
		dayPartIndex[19] = 5;
		dayPartIndex[20] = 5;
		dayPartIndex[21] = 5;
		dayPartIndex[22] = 5;
		dayPartIndex[23] = 6;

	}
	
	public static synchronized String getDay(String oldTime) {
		String repDate = "";
		
		Date date = null;
		try {
			date = inSDF.parse(oldTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long oldMillis = date.getTime();
		
		long currMillis = System.currentTimeMillis();
		
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(currMillis);
		int currYear = calendar.get(Calendar.YEAR);
		int currWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		int currDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		
		calendar.setTimeInMillis(oldMillis);
		
		if(calendar.get(Calendar.YEAR) == currYear){
			if (calendar.get(Calendar.WEEK_OF_YEAR) == currWeek) {
				// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so an old value of 3 with a
				// current value of 4 selects the yesterday label.
				if (calendar.get(Calendar.DAY_OF_WEEK) + 1 == currDayOfWeek) {// old time is yesterday 
					repDate = dayOfWeekCh[dayOfWeekCh.length - 1];
				} else if (calendar.get(Calendar.DAY_OF_WEEK) == currDayOfWeek) {// old time is today 
				} else {// normal day; dayOfWeekCh starts with Monday, DAY_OF_WEEK with Sunday
					// Shifts Sunday-based numbering onto the Monday-first array: Monday 2 gives
					// (2+5)%7 = 0, Friday 6 gives 4, and Sunday 1 gives 6, the Sunday entry.
					repDate = dayOfWeekCh[(calendar.get(Calendar.DAY_OF_WEEK)
							+ 5) % 7];
				}
			} else {
				// MONTH is zero-based, hence the +1; month index 2 with day 5 gives 3月5日.
				repDate = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
			}
		}else{
			repDate = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
		}
		
		return repDate;
	}

	public static synchronized String getDayPart(String oldTime) {

		Date date = null;
		try {
			date = inSDF.parse(oldTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long oldMillis = date.getTime();

		Calendar calendar = GregorianCalendar.getInstance();

		calendar.setTimeInMillis(oldMillis);
		// HOUR_OF_DAY is 0-23, so it always indexes inside dayPartIndex.
		String dayPart = dayPartCh[dayPartIndex[calendar.get(Calendar.HOUR_OF_DAY)]];

		return dayPart;
	}
	
	public static synchronized String getDayPartAndTime(String oldTime){
		
		Date date = null;
		try {
			date = inSDF.parse(oldTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long oldMillis = date.getTime();

		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(oldMillis);
		
		// substring(11, 16) takes the HH:mm part of the input; an hour of 14 gives the index-3
		// label followed by 14:30 for a time of 14:30.
		return dayPartCh[dayPartIndex[calendar.get(Calendar.HOUR_OF_DAY)]] + oldTime.substring(11, 16);
	}

    /**
     * get datetime of coversation 
     */
    public static synchronized String getConvTime(String oldTime){

        String dayCh = "";

        Date date = null;
        try {
            date = inSDF.parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long oldMillis = date.getTime();
        
        long currMillis = System.currentTimeMillis();

        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(currMillis);
        int currYear = calendar.get(Calendar.YEAR);
        int currWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        int currDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        calendar.setTimeInMillis(oldMillis);
        
        if(calendar.get(Calendar.YEAR) == currYear){
            if (calendar.get(Calendar.WEEK_OF_YEAR) == currWeek) {

                if (calendar.get(Calendar.DAY_OF_WEEK) + 1 == currDayOfWeek) {// old time is yesterday 
                    dayCh = dayOfWeekCh[dayOfWeekCh.length - 1];
                } else if (calendar.get(Calendar.DAY_OF_WEEK) == currDayOfWeek) {// old time is today 
                    
                } else {// normal day; dayOfWeekCh starts with Monday, DAY_OF_WEEK with Sunday
                    dayCh = dayOfWeekCh[(calendar.get(Calendar.DAY_OF_WEEK)
                            + 5) % 7];
                }
            } else {
                dayCh = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
            }
        }else{
            dayCh = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
        }
        
        String timeCh;
        // With a day label, the result is the day, a space and the part of day, with no clock
        // time; for today it is the part of day followed by HH:mm.
        if(!dayCh.equals("")){
            dayCh = dayCh + " ";
            timeCh = dayCh + dayPartCh[dayPartIndex[calendar.get(Calendar.HOUR_OF_DAY)]];
        }else{
            
            timeCh = dayPartCh[dayPartIndex[calendar.get(Calendar.HOUR_OF_DAY)]] + oldTime.substring(11, 16);
        }
        return timeCh;
    }

    /**
     * get datetime of remind
     */
	public static synchronized String getRemindTime(String oldTime) {
		String dayCh = "";

		Date date = null;
		try {
			date = inSDF.parse(oldTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long oldMillis = date.getTime();
		
		long currMillis = System.currentTimeMillis();
		
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(currMillis);
		int currYear = calendar.get(Calendar.YEAR);
		int currWeek = calendar.get(Calendar.WEEK_OF_YEAR);
		int currDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		
		calendar.setTimeInMillis(oldMillis);
		
		if(calendar.get(Calendar.YEAR) == currYear){
			if (calendar.get(Calendar.WEEK_OF_YEAR) == currWeek) {
				if (calendar.get(Calendar.DAY_OF_WEEK) + 1 == currDayOfWeek) {// old time is yesterday 
					dayCh = dayOfWeekCh[dayOfWeekCh.length - 1];
				} else if (calendar.get(Calendar.DAY_OF_WEEK) == currDayOfWeek) {// old time is today 
					
				} else {// normal day; dayOfWeekCh starts with Monday, DAY_OF_WEEK with Sunday
					dayCh = dayOfWeekCh[(calendar.get(Calendar.DAY_OF_WEEK)
							+ 5) % 7];
				}
			} else {
				dayCh = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
			}
		}else{
			dayCh = (calendar.get(Calendar.MONTH) + 1 ) + "月" + calendar.get(Calendar.DAY_OF_MONTH)+"日";
		}
		
		if(!dayCh.equals("")){
			dayCh = dayCh + " ";
		}
		// Unlike getConvTime, the clock time is always appended; the space appears only when a day
		// label is present.
		String timeCh = dayCh + dayPartCh[dayPartIndex[calendar.get(Calendar.HOUR_OF_DAY)]] + oldTime.substring(11, 16);
		return timeCh;
	}

}
