package com.obdafen.module_yuntong.pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * Splits a text into tokens: runs of Chinese characters (type PINYIN, with their pinyin as
 * target, one syllable per character separated by spaces) and runs of other characters (their
 * own text). The pinyin comes from the platform's ICU Han-Latin transliterator.
 */
public class BaseScanner {

    private static BaseScanner instance;
    private Transliterator transliterator;

    public static synchronized BaseScanner getInstance() {
        if (instance == null) {
            instance = new BaseScanner();
        }
        return instance;
    }

    public ArrayList<Token> scan(String text) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        int runType = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int type = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? Token.PINYIN : Token.LATIN;
            if (type != runType && run.length() > 0) {
                tokens.add(token(runType, run.toString()));
                run.setLength(0);
            }
            runType = type;
            run.append(c);
        }
        tokens.add(token(runType, run.toString()));
        return tokens;
    }

    private Token token(int type, String source) {
        if (type != Token.PINYIN) {
            return new Token(type, source, source);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return new Token(type, source, transliterator.transliterate(source).trim());
    }

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }
}
