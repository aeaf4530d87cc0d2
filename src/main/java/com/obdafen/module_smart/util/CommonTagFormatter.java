/*
 * Returns the tag name, the marker 常用, or both joined by " | ", depending on which is present. An
 * empty name with the flag off returns an empty string.
 */
package com.obdafen.module_smart.util;

import com.obdafen.commonlib.utils.StringUtils;

/**
 * 描述：拼接标签名与"常用"标记
 */
public class CommonTagFormatter {

    public static String formatTag(String tagName, boolean isCommonTag) {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(tagName)) {
            builder.append(tagName);
        }
        if (isCommonTag) {
            if (!StringUtils.isEmpty(tagName)) {
                builder.append(" | ");
            }
            builder.append("常用");
        }
        if (StringUtils.isEmpty(builder.toString())) {
            return "";
        } else {
            return builder.toString();
        }
    }
}
