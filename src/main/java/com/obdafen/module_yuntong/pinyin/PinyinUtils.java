/*
 * Converts text to lowercase pinyin by scanning it with BaseScanner and joining, for each token,
 * its target when its type is 2 and its source otherwise. getInitials builds on this one character
 * at a time, keeping one leading letter per character.
 */
package com.obdafen.module_yuntong.pinyin;

import java.util.ArrayList;
import java.util.Locale;

public class PinyinUtils {

    public static String charToPinyin(Character c) {
        return toPinyin(String.valueOf(c));
    }

    public static String toPinyin(String text) {
        ArrayList<BaseScanner.Token> tokens = BaseScanner.getInstance().scan(text);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (BaseScanner.Token token : tokens) {
                // type 2 marks a token that has a pinyin form
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        // Locale.US keeps lowercasing independent of the device locale.
        return sb.toString().toLowerCase(Locale.US);
    }

    public static String getInitials(String pinyin) {
        StringBuffer sb = new StringBuffer();
        pinyin = pinyin.replace(" ", "");

        for (int i = 0; i < pinyin.length(); i++) {
            // Each character is converted on its own and only the first character of the result is
            // kept. An empty conversion, which toPinyin returns when the scan yields no tokens,
            // would make charAt(0) throw.
            sb.append(charToPinyin(pinyin.charAt(i)).charAt(0));
        }

        return sb.toString();
    }
}
