package com.obdafen.picturelib.helper2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the screens: "yyyy-MM-dd" dates, "yyyy/MM/dd HH:mm" slash times, and conversions
 * between given patterns.
 */
public class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SLASH_DATE_TIME = "yyyy/MM/dd HH:mm";
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", DATE_TIME_MINUTE, SLASH_DATE_TIME, "yyyy/MM/dd", DATE};
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format.parse(text);
    }

    /**
     * The text in inPattern rewritten in outPattern; a text that does not parse comes back as it is.
     */
    public static String reformatDate(String text, String inPattern, String outPattern) {
        try {
            return format(parse(text, inPattern), outPattern);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * True when later (in pattern) is not before earlier; false when either does not parse.
     */
    public static boolean isLaterDate(String earlier, String later, String pattern) {
        try {
            return !parse(later, pattern).before(parse(earlier, pattern));
        } catch (Exception e) {
            return false;
        }
    }

    public static String formatDefault(Date date) {
        return format(date, DATE);
    }

    public static String formatDateTimeFromDate(Date date) {
        return format(date, DATE);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String formatDate(long millis) {
        return format(new Date(millis), DATE_TIME_MINUTE);
    }

    public static String formatSlashDateTime(Date date) {
        return format(date, SLASH_DATE_TIME);
    }

    public static String formatSlashDateTimeMillis(long millis) {
        return format(new Date(millis), SLASH_DATE_TIME);
    }

    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Now as digits, for file names.
     */
    public static String currentDateTime() {
        return formatNow("yyyyMMddHHmmss");
    }

    public static String currentDateTimeMinute() {
        return formatNow(DATE_TIME_MINUTE);
    }

    /**
     * Night is 18:00 to 05:59 of a "yyyy-MM-dd HH:mm" time.
     */
    public static boolean isNightHour(String dateTimeMinute) {
        Calendar c = parseCalendar(dateTimeMinute);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return hour >= 18 || hour < 6;
    }

    /**
     * The date or time in any of the screens' patterns; now when it matches none.
     */
    public static Calendar parseCalendar(String text) {
        Calendar c = Calendar.getInstance();
        for (String pattern : PARSE_PATTERNS) {
            try {
                c.setTime(parse(text, pattern));
                return c;
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return c;
    }

    public static String getWeekdayName(String date) {
        return WEEKDAYS[parseCalendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String dateStringToSlashDate(String date) {
        return reformatDate(date, DATE, "yyyy/MM/dd");
    }

    public static String addMonths(String date, int months) {
        Calendar c = parseCalendar(date);
        c.add(Calendar.MONTH, months);
        return format(c.getTime(), DATE);
    }
}
