package com.netease.kol.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/** Word helpers: the upper-case first letter of a name's pinyin (Latin names give their own first letter). */
public class WordsUtil {
    private static Transliterator transliterator;

    public static String getPinYinFirstLetter(String word) {
        if (TextUtils.isEmpty(word)) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        String latin = transliterator.transliterate(word.substring(0, 1));
        return TextUtils.isEmpty(latin) ? word.substring(0, 1) : latin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
