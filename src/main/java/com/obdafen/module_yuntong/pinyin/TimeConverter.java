package com.obdafen.module_yuntong.pinyin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Turns a recording segment's time text (ISO 8601 as the playback records give it, or
 * "yyyy-MM-dd HH:mm:ss") into a Calendar.
 */
public class TimeConverter {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss"};

    public static Calendar toCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        for (String pattern : PATTERNS) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(time));
                return calendar;
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        throw new IllegalArgumentException("Unparseable time: " + time);
    }
}
