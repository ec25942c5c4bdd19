/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings into labels relative to the current time, parsing with the
 * shared dateFormat. A date in the current year and week becomes a weekday entry, the last
 * weekNames entry for the day before today, or an empty label for today. Any other date becomes
 * its month and day numbers with fixed suffix characters. The period formatters map the hour
 * through hourToPeriod into periodNames, and some append the HH:mm part of the input.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class TimeFormatUtil
{
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * There are eight entries: indices 0 to 6 are chosen by (DAY_OF_WEEK + 5) % 7, and index 7 is
	 * kept for the day before today.
	 */
	private static final String weekNames[] = {
		"\u661F\u671F\u4E00", "\u661F\u671F\u4E8C", "\u661F\u671F\u4E09", "\u661F\u671F\u56DB", "\u661F\u671F\u4E94", "\u661F\u671F\u516D", "\u661F\u671F\u5929", "\u6628\u5929"
	};
	private static final String periodNames[] = {
		"\u51CC\u6668", "\u65E9\u4E0A", "\u4E0A\u5348", "\u4E2D\u5348", "\u4E0B\u5348", "\u665A\u4E0A", "\u6DF1\u591C"
	};
	/**
	 * The table is indexed by hour of day, 0 to 23: hours 0-4 map to period 0, 5-7 to 1, 8-11 to
	 * 2, 12-14 to 3, 15-17 to 4, 18-22 to 5, and 23 to 6.
	 */
	private static final int hourToPeriod[] = {
		0, 0, 0, 0, 0, 1, 1, 1, 2, 2, 
		2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 
		5, 5, 5, 6
	};

	private static String formatDayLabel(String s)
	{
		Date date = null;
		try
		{
			date = dateFormat.parse(s);
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		long l = date.getTime();
		long l1 = System.currentTimeMillis();
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(l1);
		// Calendar fields 1, 3 and 7 are YEAR, WEEK_OF_YEAR and DAY_OF_WEEK. Today's values are
		// read before the same calendar is moved to the parsed time.
		int i = calendar.get(1);
		int j = calendar.get(3);
		int k = calendar.get(7);
		calendar.setTimeInMillis(l);
		String s1;
		if(calendar.get(1) == i)
		{
			if(calendar.get(3) == j)
			{
				// The day before today is only caught within the same week. For example, if today
				// is Wednesday (4), a Tuesday date (3) gives 3 + 1 = 4; otherwise Sunday (1) maps
				// to (1 + 5) % 7 = 6.
				if(calendar.get(7) + 1 == k)
					s1 = weekNames[weekNames.length - 1];
				else
				if(calendar.get(7) == k)
					s1 = "";
				else
					// weekNames starts on Monday, Calendar.DAY_OF_WEEK on Sunday
					s1 = weekNames[(calendar.get(7) + 5) % 7];
			} else
			{
				// Field 2 is MONTH, which is zero-based and needs the + 1, and field 5 is
				// DAY_OF_MONTH.
				s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
			}
		} else
		{
			s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
		}
		return s1;
	}

	private static String formatPeriod(String s)
	{
		Date date = null;
		try
		{
			date = dateFormat.parse(s);
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		long l = date.getTime();
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(l);
		// Field 11 is HOUR_OF_DAY; for example, hour 14 gives hourToPeriod[14] = 3, the fourth
		// period name.
		return periodNames[hourToPeriod[calendar.get(11)]];
	}

	
	private static String formatPeriodTime(String s)
	{
		Date date = null;
		try
		{
			date = dateFormat.parse(s);
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		long l = date.getTime();
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(l);
		String s1 = periodNames[hourToPeriod[calendar.get(11)]];
		// Characters 11 to 16 of the input pattern are HH:mm, so the period name is followed
		// directly by the clock time.
		return s1 + s.substring(11, 16);
	}	
	
	
	private static synchronized String formatSmartTime(String s)
	{
		Date date = null;
		try
		{
			date = dateFormat.parse(s);
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		long l = date.getTime();
		long l1 = System.currentTimeMillis();
		String s1 = "";
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(l1);
		int i = calendar.get(1);
		int j = calendar.get(3);
		int k = calendar.get(7);
		calendar.setTimeInMillis(l);
		if(calendar.get(1) == i)
		{
			if(calendar.get(3) == j)
			{
				if(calendar.get(7) + 1 == k)
					s1 = weekNames[weekNames.length - 1];
				else
				if(calendar.get(7) != k)
					s1 = weekNames[(calendar.get(7) + 5) % 7];
			} else
			{
				s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
			}
		} else
		{
			s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
		}
		String s2;
		// An empty label means today, and only then is the clock time shown. Other days get the
		// label, a space, and the period without a time.
		if(!s1.equals(""))
			s2 = s1 + " " + periodNames[hourToPeriod[calendar.get(11)]];
		else
			s2 = periodNames[hourToPeriod[calendar.get(11)]] + s.substring(11, 16);
		return s2;
	}

	private static synchronized String formatSmartTimeCompact(String s)
	{
		Date date = null;
		try
		{
			date = dateFormat.parse(s);
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		long l = date.getTime();
		long l1 = System.currentTimeMillis();
		String s1 = "";
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.setTimeInMillis(l1);
		int i = calendar.get(1);
		int j = calendar.get(3);
		int k = calendar.get(7);
		calendar.setTimeInMillis(l);
		if(calendar.get(1) == i)
		{
			if(calendar.get(3) == j)
			{
				if(calendar.get(7) + 1 == k)
					s1 = weekNames[weekNames.length - 1];
				else
				if(calendar.get(7) != k)
					s1 = weekNames[(calendar.get(7) + 5) % 7];
			} else
			{
				s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
			}
		} else
		{
			s1 = (calendar.get(2) + 1) + "\u6708" + (calendar.get(5)) + "\u65E5";
		}
		// Unlike formatSmartTime, this always appends the period and HH:mm, with a space only when
		// a day label precedes them.
		if(!s1.equals(""))
			s1 = s1 + " ";
		
		s1 = s1 + periodNames[hourToPeriod[calendar.get(11)]];
		
		s1 = s1 + s.substring(11, 16);
		return s1;
	}
}
