package com.dravitro.cufa.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dravitro.cufa.R;

import java.util.Locale;

/**
 * Null-safe text setting, search-keyword and score highlighting.
 */
public class TextUtil {

    private TextUtil() {
    }

    /**
     * Sets the text; null shows as empty, so a recycled row never keeps old text.
     */
    public static void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }

    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }

    /**
     * The same with the arguments in the other order.
     */
    public static void setText(String text, TextView textView) {
        setText(textView, text);
    }

    /**
     * Sets String.format(format, args).
     */
    public static void setText(TextView textView, String format, Object... args) {
        setText(textView, setText(format, args));
    }

    /**
     * text, or "" for null.
     */
    public static String setText(String text) {
        return text == null ? "" : text;
    }

    /**
     * String.format(format, args); "" for a null format.
     */
    public static String setText(String format, Object... args) {
        return format == null ? "" : String.format(format, args);
    }

    /**
     * Shows the number itself (not a string resource).
     */
    public static void setText(TextView textView, int number) {
        setText(textView, String.valueOf(number));
    }

    /**
     * value, or def when value is null or empty.
     */
    public static String defaultText(String value, String def) {
        return TextUtils.isEmpty(value) ? def : value;
    }

    /**
     * Shows text with every occurrence of the keyword (any case) in the theme colour.
     */
    public static void setSearchText(Context context, TextView textView, String text, String keyword) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            setText(textView, text);
            return;
        }
        int color = ContextCompat.getColor(context, R.color.color_theme);
        SpannableString span = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, start + keyword.length());
        }
        textView.setText(span);
    }

    /**
     * Shows a score "a - b" with the part given drawn in colorRes: the losing side's score
     * (matched at the start or the end of the text), or the whole text on a draw.
     */
    public static void setHighlightText(Context context, TextView textView, String text, String part, int colorRes) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            setText(textView, text);
            return;
        }
        int start;
        if (text.equals(part)) {
            start = 0;
        } else if (text.startsWith(part + " ")) {
            start = 0;
        } else if (text.endsWith(" " + part)) {
            start = text.length() - part.length();
        } else {
            start = text.indexOf(part);
        }
        if (start < 0) {
            setText(textView, text);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start,
                start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * Compares two scores as numbers: positive when the left one is higher, 0 when equal.
     */
    public static int Comparae(String left, String right) {
        return Integer.compare(StringUtil.parseInt(left), StringUtil.parseInt(right));
    }
}
