/*
 * Holds two strings, first and second, readable only through getters.
 */
package com.obdafen.module_yuntong.pinyin;

public class PinyinPair {
    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
