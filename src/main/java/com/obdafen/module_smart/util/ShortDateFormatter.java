/*
 * Cuts month and day out of a compact date string: characters at index 4–5 become the month before
 * 月 and 6–7 the day before 日. Empty input or input under 14 characters returns an empty string.
 */
package com.obdafen.module_smart.util;

import com.obdafen.commonlib.utils.StringUtils;

/**
 * 描述：将日期字符串转换为"MM月dd日"格式
 */
public class ShortDateFormatter {

    public static String formatShortDate(String originDateStr) {
        if (StringUtils.isEmpty(originDateStr) || originDateStr.length() < 14) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(originDateStr.substring(4, 6));
        builder.append("月");
        builder.append(originDateStr.substring(6, 8));
        builder.append("日");
        return builder.toString();
    }
}
