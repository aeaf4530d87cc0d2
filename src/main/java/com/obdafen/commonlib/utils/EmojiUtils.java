/*
 * Scans a string char by char to detect or strip symbols. containsEmoji returns true on the first
 * surrogate pair or BMP char that falls in its listed ranges. removeEmoji keeps only the chars
 * that isValidChar accepts.
 */
package com.obdafen.commonlib.utils;

/**
 * 字符工具
 *
 */

public class EmojiUtils {
    /**
     * 判断是否含有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // A null source throws here.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (0xD800 <= codePoint && codePoint <= 0xDBFF) {
                // 高位代理项，与下一个字符组合成补充平面字符后判断
                if (i < len - 1) {
                    // Combines the pair into a code point: e.g. 0xD83D followed by 0xDE00 gives
                    // 0x3D * 0x400 + 0x200 + 0x10000 = 0x1F600, inside the checked range. A high
                    // surrogate at the very end is skipped.
                    int uc = ((codePoint - 0xD800) * 0x400) + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if (0x1D000 <= uc && uc <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                if (0x2100 <= codePoint && codePoint <= 0x27FF && codePoint != 0x263B) {
                    return true;
                }
                if (0x2B05 <= codePoint && codePoint <= 0x2B07) {
                    return true;
                }
                if (0x2934 <= codePoint && codePoint <= 0x2935) {
                    return true;
                }
                if (0x3297 <= codePoint && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B || codePoint == 0x2B50
                        || codePoint == 0x231A) {
                    return true;
                }
                // 后跟组合用键帽符号
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20E3) {
                    // Any non-high-surrogate char followed by 0x20E3 counts, whatever the char
                    // itself is.
                    return true;
                }
            }
        }
        return false;
    }

    //去除字符串中的表情字符
    public static String removeEmoji(String source) {
        if (StringUtils.isEmpty(source)) {
            return source;
        }
        StringBuilder buf = null;
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Surrogate chars 0xD800 to 0xDFFF fail every range, so both halves of any
            // supplementary character are dropped; e.g. a, a surrogate pair, b becomes ab. BMP
            // symbols in the ranges containsEmoji checks are kept.
            if (isValidChar(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }
        // If no char was kept the result is an empty string; if every char was kept, the original
        // instance is returned instead of a copy.
        if (buf == null) {
            return "";
        } else {
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    /**
     * 判断是否是有效字符，并只判断基本的Unicode和辅助Unicode，由于char只能存储基本Unicode，所以超出部分不予考虑
     *
     * @param codePoint
     * @return
     */
    private static boolean isValidChar(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
