/*
 * Formats and parses timestamps with SimpleDateFormat in the default time zone. It also builds a
 * relative label for post and comment times by comparing the timestamp with midnight today,
 * midnight yesterday and the start of the current year.
 */
package com.obdafen.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {


    /**
     * 将时间戳转换成指定的时间格式
     * @param currentTimeMillis  时间戳
     * @param format             指定的的格式
     * @return
     */
    public static String formatTime(long currentTimeMillis, String format) {
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(currentTimeMillis);
        return formatter.format(date);

    }

    /**
     * 获取当前的时间
     * @return
     */

    public static String currentDateTime() {
        // Uses the default locale, unlike the other formatters here.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }


    /**
     * 发送帖子或者留言时的时间格式化
     * 格式化后的字符串格式为：今年为：“刚刚”，"10分钟前"，"2小时前"，"昨天 HH:mm"，"MM月dd日 HH:mm"
     * 往年为：yyyy年MM月dd日
     * @param currentTimeMillis
     * @return
     */
    public static String formatRelativeTime(long currentTimeMillis) {
        StringBuffer timeFormat = new StringBuffer();
        if (currentTimeMillis > 0) {

            try {
                Date date = new Date(currentTimeMillis);
                Calendar calendar = Calendar.getInstance();

                Date current = calendar.getTime(); //当前的时间
                //设置时间显示的格式
                SimpleDateFormat endYear = new SimpleDateFormat("yyyy", Locale.CHINA);
                // Formatting only the year and parsing it back yields 1 January 00:00 of the
                // current year; the same round trip with yyyy-MM-dd gives midnight today.
                SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                //获取年份的第一天
                Date firstDayInYear = endYear.parse(endYear.format(current));
                Date firstDayInYearFull = new Date(firstDayInYear.getTime());
                //获取今天的日期
                Date today = fullDateFormat.parse(fullDateFormat.format(current));
                //今天零点的时间
                Date todayFull = new Date(today.getTime());
                //昨天零点的时间
                Date yesterdayFull = new Date(today.getTime() - 24 * 3600 * 1000);
                SimpleDateFormat fullTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                // Positive for past timestamps. A future one is negative and is labelled 刚刚 unless
                // it lies before this year.
                long ms = current.getTime() - date.getTime();
                // Branches are tried in order. Minutes and hours use integer division before
                // Math.ceil, so they round down: 150000 ms gives 2分钟前 and 3h10m gives 3小时前.
                if (date.before(firstDayInYearFull)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    return simpleDateFormat.format(date);
                } else if (ms < 1 * 60 * 1000) {
                    //一分钟前显示：刚刚
                    return "刚刚";

                } else if (ms < 1 * 60 * 60 * 1000) {
                    //一个小时前显示： xx分钟前
                    return (int) Math.ceil((double) (ms / (1 * 60 * 1000))) + "分钟前";
                } else if (ms < 1 * 24 * 60 * 60 * 1000 && date.after(todayFull)) {
                    //今天显示： xx小时前
                    return (int) Math.ceil((double) (ms / (1 * 60 * 60 * 1000))) + "小时前";
                } else if (date.after(yesterdayFull) && date.before(todayFull)) {
                    //昨天显示： 昨天  HH：mm
                    String time = formatTime(currentTimeMillis, "HH:mm");
                    return "昨天 " + time + "";
                } else {
                    // A time exactly at midnight today matches neither after nor before todayFull
                    // and falls to this MM月dd日 HH:mm form.
                    return fullTimeFormat.format(date) + "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only for a non-positive input or a parse failure, giving an empty string.
        return timeFormat.toString();
    }


    /**
     * Returns -1 when the text can't be parsed; -1 is also the valid timestamp one ms before the
     * epoch.
     */
    public static long parseTime(String time,String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        long time2 = -1;
        try {
            time2 = simpleDateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time2;
    }
}
