package com.dravitro.cufa.util;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * 汉字转拼音(用于 A–Z 排序和索引).
 */
public class PinyinUtils {

    private static Transliterator sHanToLatin;

    /**
     * 汉字转成不带声调、不带空格的小写拼音, 其它字符原样保留(例: "重庆" -> "chongqing").
     * The platform's ICU transliterator does the conversion; it exists from Android 10 on, and
     * older systems get the text back lower-cased.
     */
    public static String getPingYin(String inputString) {
        if (inputString == null) return "";
        String result = inputString;
        if (Build.VERSION.SDK_INT >= 29) {
            if (sHanToLatin == null) {
                sHanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            result = sHanToLatin.transliterate(inputString).replace(" ", "");
        }
        return result.toLowerCase(Locale.ROOT);
    }
}
