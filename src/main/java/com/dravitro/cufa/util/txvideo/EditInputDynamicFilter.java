/*
 * Limits what can be typed into a TopicEditText, both by total length and by the rules for "#"
 * topics in the text. Android calls filter for each change, with source[start,end) about to
 * replace dest[dstart,dend). Each check returns "" to drop an insert, or returns the removed piece
 * of dest to cancel a deletion. If no check returns early, source is accepted unchanged. Most
 * checks ask the TopicEditText about its current topic state.
 */
package com.dravitro.cufa.util.txvideo;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dravitro.cufa.view.txvideo.TopicEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框最大字符数限制
 */
public class EditInputDynamicFilter implements InputFilter {
    /**
     * With this limit, filter returns source at once and skips the topic rules as well as the
     * length check.
     */
    public static final int DEFAULT = -1;
    private final String TAG = getClass().getSimpleName();
    private TopicEditText editText;
    private int limitLength = DEFAULT;//default value

    public EditInputDynamicFilter(TopicEditText editText, int limitLength) {
        this.editText = editText;
        this.limitLength = limitLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.d(TAG, source + "," + start + "," + end + "," + dest + "," + dstart + "," + dend);
        if (limitLength == DEFAULT) {
            return source;
        }
        // Counts dest without the replaced range dstart..dend, plus source. With 50 chars and a
        // limit of 55, a 6-char insert is accepted when it replaces a selection of 1 or more.
        if (dest.length() - (dend - dstart) + source.length() > limitLength) {
            Toast.makeText(editText.getContext(), "最多输入55个字哦",
                    Toast.LENGTH_SHORT).show();
            return "";
        }
        Log.e(TAG, "filter  source=" + source + "______________" + TextUtils.equals(" ", source));
        Log.e(TAG, "filter  dest=" + dest);
        // Typing a space is dropped when checkTopicSame() reports the topic as already chosen.
        if (TextUtils.equals(" ", source) && editText.checkTopicSame()) {
            Toast.makeText(editText.getContext(), "话题已选择",
                    Toast.LENGTH_SHORT).show();
            return "";
        }
        // "#" may only be typed at the end of the text (dend equal to dest length).
        if (source.equals("#") && dend < dest.length()) {
            return "";
        }

        // Deleting a single space that is not at the end returns that space, so the text stays
        // unchanged.
        if (dend < dest.length() && TextUtils.isEmpty(source) && dest.subSequence(dstart, dend).toString().equals(" ")) {
            return dest.subSequence(dstart, dend);
        }


        if (source.equals(" ") && dend < dest.length()) {
            return "";
        }
        // While a topic is being typed, any source holding one of these punctuation marks is
        // dropped; "#" and space are not in the class, so they still pass.
        if (editText.getText().toString().endsWith("#") || !TextUtils.isEmpty(editText.getCurrentTopicStr())) {
            //判断字符串是否包含某些字符串。
            Log.e(TAG, "topic 过滤3333333333333333333333333");
            Pattern punctuation = Pattern
                    .compile("[`~!@$%^&*()+\\-_·=|{}~':;',\\n\\r\\[\\].<>/?~！@￥%……&*（）——+|{}【】‘；：”“'。，、？]");
            Matcher punctuationMatcher = punctuation.matcher(source.toString());
            if (punctuationMatcher.find()) {
                return "";
            }
        }
        // Counts bytes in Android's default UTF-8, so "中" adds 3; a 34-byte topic plus "中" gives
        // 37, which is over 36 and rejected when typed at the end of the text.
        int allTopicTextLength = editText.getCurrentTopicStr().getBytes().length + source.toString().getBytes().length;
        if (!TextUtils.isEmpty(dest) && !TextUtils.isEmpty(source) && dend >= dest.length() &&
                !source.toString().startsWith("#") && !source.toString().startsWith(" ") &&editText.isEditTopic()
                && (allTopicTextLength > 36)) {
            Toast.makeText(editText.getContext(), "输入的话题字符超出限制",
                    Toast.LENGTH_SHORT).show();
            return "";
        }
        // For edits not at the end, isEditTopicWithIndex decides whether a non-empty source that
        // does not start with "#" or a space would break the topic limit.
        if (!TextUtils.isEmpty(dest) && editText.isEditTopicWithIndex(dstart, dend, source) &&
                !source.toString().startsWith("#")&&!TextUtils.isEmpty(source)&&!source.toString().startsWith(" ")) {
            Toast.makeText(editText.getContext(), "输入的话题字符超出限制",
                    Toast.LENGTH_SHORT).show();
            return "";
        }
        // With 2 topics and one still being typed, 2+1 >= 3 rejects a new "#", as does any count
        // of 3 or more.
        if (source.equals("#") && (editText.getTopicCount() >= 3||
                (!TextUtils.isEmpty(editText.getCurrentTopicStr())&&editText.getTopicCount()+1>=3))) {
            Toast.makeText(editText.getContext(), "最多添加3个话题哦",
                    Toast.LENGTH_SHORT).show();
            return "";
        }
        // Deleting a "#" inside the text keeps it
        if (dend < dest.length() && TextUtils.equals(source, "") && start == 0 &&
                TextUtils.equals(dest.subSequence(dstart, dend), "#")) {
            return "#";
        }

        return source;
    }
}
