// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): FaceManager, the face table and drawing of face codes in text.
package com.tencent.qcloud.uikit.common.component.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Faces are written in text as codes like "[微笑]". handlerEmojiText keeps the text as it is and
 * draws each known code as its emoji character; unknown bracketed text stays visible as written.
 */
public class FaceManager {
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, Emoji> FACES = new LinkedHashMap<>();

    static {
        String[] names = {"微笑", "大笑", "呲牙", "笑哭", "眨眼", "调皮", "色", "亲亲", "酷", "得意",
                "思考", "惊讶", "尴尬", "流汗", "难过", "流泪", "大哭", "发怒", "抓狂", "惊恐",
                "睡", "晕", "口罩", "再见", "强", "弱", "鼓掌", "握手", "胜利", "OK",
                "爱心", "心碎", "玫瑰", "足球", "奖杯", "庆祝", "加油", "炸弹"};
        int[] codePoints = {0x1F60A, 0x1F604, 0x1F601, 0x1F602, 0x1F609, 0x1F61C, 0x1F60D, 0x1F618, 0x1F60E, 0x1F60F,
                0x1F914, 0x1F62E, 0x1F605, 0x1F613, 0x1F61E, 0x1F622, 0x1F62D, 0x1F620, 0x1F621, 0x1F631,
                0x1F634, 0x1F635, 0x1F637, 0x1F44B, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F91D, 0x270C, 0x1F44C,
                0x2764, 0x1F494, 0x1F339, 0x26BD, 0x1F3C6, 0x1F389, 0x1F4AA, 0x1F4A3};
        for (int i = 0; i < names.length; i++) {
            String filter = "[" + names[i] + "]";
            FACES.put(filter, new Emoji(filter, new String(Character.toChars(codePoints[i]))));
        }
    }

    /** Every face, in table order. */
    public static List<Emoji> getEmojiList() {
        return Collections.unmodifiableList(new ArrayList<>(FACES.values()));
    }

    /** Whether text is exactly one known face code. */
    public static boolean isFaceChar(String text) {
        return text != null && FACES.containsKey(text);
    }

    /**
     * Sets text on the view with its face codes drawn as emoji. On an EditText the cursor keeps
     * its place (limited to the new length).
     */
    public static void handlerEmojiText(TextView view, String text) {
        if (view == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = CODE.matcher(builder);
        while (m.find()) {
            Emoji emoji = FACES.get(m.group());
            if (emoji != null) {
                builder.setSpan(new EmojiSpan(emoji.getCharacter()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (view instanceof EditText) {
            int selection = ((EditText) view).getSelectionStart();
            view.setText(builder);
            ((EditText) view).setSelection(Math.max(0, Math.min(selection, view.length())));
        } else {
            view.setText(builder);
        }
    }

    /** Draws an emoji character in place of the spanned code. */
    private static class EmojiSpan extends ReplacementSpan {
        private final String character;

        EmojiSpan(String character) {
            this.character = character;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(character));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(character, x, y, paint);
        }
    }
}
