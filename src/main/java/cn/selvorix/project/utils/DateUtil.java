package cn.selvorix.project.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show and send them: days as yyyy-MM-dd, times as yyyy-MM-dd HH:mm:ss.
 */
public class DateUtil {
    public static final String DAY = "yyyy-MM-dd";
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** Now, as a time or (withTime false) as a day. */
    public static String currentDate(boolean withTime) {
        return currentDate(withTime ? TIME : DAY);
    }

    public static String currentDate(String pattern) {
        return Date2String(new Date(), pattern);
    }

    public static String Date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String GetStringDate(Date date, String pattern) {
        return Date2String(date, pattern);
    }

    /** A time (withTime) or a day; null for null or text that is not one. */
    public static Date String2Date(String text, boolean withTime) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(withTime ? TIME : DAY, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Whole minutes from the second date to the first; -1 when either is missing. */
    public static int getDateMin(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return -1;
        }
        return (int) ((date1.getTime() - date2.getTime()) / 60000);
    }

    /** The day the given number of days after the date (before it when negative), as yyyy-MM-dd. */
    public static String getDayForString(Date date, int days) {
        return Date2String(addDays(date, days), DAY);
    }

    public static Date getYesterday(Date date) {
        return addDays(date, -1);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
