/*
 * Turns strings into Tokens one character at a time and combines token lists. tokenOf maps the
 * four symbols - + > < to the delete, OK, more and back function types, and every other string to
 * GENERAL.
 */
package com.obdafen.module_parking_payment.expression;

import java.util.Arrays;

class TokenUtils {

    /**
     * 合并多个列表为一个TokenList
     *
     * @param tokens 多个列表
     * @return 列表
     */
    static TokenList mergeLists(TokenList... tokens) {
        // Lists are appended in argument order, so calling this with no arguments returns an empty
        // list.
        TokenList tokenList = new TokenList();
        for (TokenList list : tokens) {
            tokenList.addAll(list);
        }
        return tokenList;
    }

    /**
     * 将单个字符转换为对应类型的Token
     *
     * @param txt 单个字符
     * @return Token
     */
    static Token tokenOf(String txt) {
        TokenType type = TokenType.GENERAL;
        switch (txt) {
            case "-":
                type = TokenType.FUNC_DELETE;
                break;
            case "+":
                type = TokenType.FUNC_OK;
                break;
            case ">":
                type = TokenType.FUNC_MORE;
                break;
            case "<":
                type = TokenType.FUNC_BACK;
                break;
        }
        return new Token(txt, type, false);
    }

    // 将字符串逐字符拆解为Token，组装成一个TokenList
    static TokenList parse(String txt) {
        TokenList lists = new TokenList();
        // Splits by Java char, so "1+" yields GENERAL "1" and then FUNC_OK "+"; a character
        // outside the Basic Multilingual Plane becomes two tokens.
        for (int i = 0, len = txt.length(); i < len; i++) {
            String c = String.valueOf(txt.charAt(i));
            Token t = tokenOf(c);
            lists.add(t);
        }
        return lists;
    }

    public static boolean safeEquals(Object a, Object b) {
        // True when both are null or are the same reference; equals is never called on a null a.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashOf(Object... value) {
        return Arrays.hashCode(value);
    }

}
