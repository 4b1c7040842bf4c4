package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.util.txvideo.MForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 带话题的标题输入框。话题写作 "#名称 "：输入 "#" 开始一个话题，空格结束它；
 * 结束的话题会被标色。最多 3 个话题。
 */
public class TopicEditText extends AppCompatEditText {
    /**
     * Most topics one title may carry.
     */
    private static final int MAX_TOPICS = 3;
    /**
     * Longest topic name, in bytes of the default charset.
     */
    private static final int MAX_TOPIC_BYTES = 36;
    private static final int TOPIC_COLOR = Color.parseColor("#4A90E2");
    /**
     * A finished topic: '#', a name with no '#' or white space, then a space.
     */
    private static final Pattern TOPIC = Pattern.compile("#([^#\\s]+) ");
    /**
     * A topic still being typed: '#' and the name up to the cursor.
     */
    private static final Pattern TYPING_TOPIC = Pattern.compile("#([^#\\s]*)$");

    private final List<String> mTopics = new ArrayList<>();
    private String mCurrentTopicStr = "";
    private boolean mIsEditTopic;
    private IsEditTopicCallBack mIsEditTopicCallBack;
    private OnEditTopicChange mOnEditTopicChange;

    public TopicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTopics(s);
            }
        });
    }

    public void setIsEditTopicCallBack(IsEditTopicCallBack callBack) {
        mIsEditTopicCallBack = callBack;
    }

    public void setOnEditTopicChange(OnEditTopicChange onEditTopicChange) {
        mOnEditTopicChange = onEditTopicChange;
    }

    /**
     * The topic being typed (without '#'), or "" when none.
     */
    public String getCurrentTopicStr() {
        return mCurrentTopicStr == null ? "" : mCurrentTopicStr;
    }

    public void setCurrentTopicStr(String currentTopicStr) {
        mCurrentTopicStr = currentTopicStr == null ? "" : currentTopicStr;
        mIsEditTopic = !TextUtils.isEmpty(mCurrentTopicStr);
    }

    /**
     * Whether the cursor sits in a topic being typed.
     */
    public boolean isEditTopic() {
        return mIsEditTopic;
    }

    /**
     * Whether the topic being typed is already one of the finished topics.
     */
    public boolean checkTopicSame() {
        return !TextUtils.isEmpty(mCurrentTopicStr) && mTopics.contains(mCurrentTopicStr);
    }

    public int getTopicCount() {
        return mTopics.size();
    }

    /**
     * Whether inserting source at dstart..dend lands inside a finished topic and makes its name
     * longer than allowed.
     */
    public boolean isEditTopicWithIndex(int dstart, int dend, CharSequence source) {
        Editable text = getText();
        if (text == null) {
            return false;
        }
        Matcher matcher = TOPIC.matcher(text);
        while (matcher.find()) {
            // Inside the name: after the '#' and up to (not past) the closing space.
            if (dstart > matcher.start() && dend <= matcher.end(1)) {
                int bytes = matcher.group(1).getBytes().length + source.toString().getBytes().length
                        - text.subSequence(dstart, dend).toString().getBytes().length;
                return bytes > MAX_TOPIC_BYTES;
            }
        }
        return false;
    }

    /**
     * Adds a topic picked from the topic search at the end, in place of a topic being typed there.
     */
    public void addRecommendTopic(SearchTopicListEntity.TagListBean tagInfo) {
        String name = tagInfo.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (mTopics.contains(name)) {
            Toast.makeText(getContext(), "话题已选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mTopics.size() >= MAX_TOPICS) {
            Toast.makeText(getContext(), "最多添加3个话题哦", Toast.LENGTH_SHORT).show();
            return;
        }
        Editable text = getText();
        if (text == null) {
            return;
        }
        Matcher typing = TYPING_TOPIC.matcher(text);
        int start = typing.find() ? typing.start() : text.length();
        text.replace(start, text.length(), "#" + name + " ");
        setSelection(getText().length());
    }

    /**
     * The finished topics' names, joined by commas, as the publish request takes them.
     */
    public String formatAddedTopicStr() {
        return TextUtils.join(",", mTopics);
    }

    public void clearTopics() {
        mTopics.clear();
        mCurrentTopicStr = "";
        mIsEditTopic = false;
    }

    private void updateTopics(Editable s) {
        for (MForegroundColorSpan span : s.getSpans(0, s.length(), MForegroundColorSpan.class)) {
            s.removeSpan(span);
        }
        List<String> topics = new ArrayList<>();
        String added = null;
        Matcher matcher = TOPIC.matcher(s);
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!topics.contains(name)) {
                topics.add(name);
                if (!mTopics.contains(name)) {
                    added = name;
                }
            }
            s.setSpan(new MForegroundColorSpan(TOPIC_COLOR, name), matcher.start(), matcher.end() - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTopics.clear();
        mTopics.addAll(topics);

        int cursor = getSelectionEnd() < 0 ? s.length() : Math.min(getSelectionEnd(), s.length());
        Matcher typing = TYPING_TOPIC.matcher(s.subSequence(0, cursor));
        boolean isEditTopic = typing.find();
        mCurrentTopicStr = isEditTopic ? typing.group(1) : "";
        if (isEditTopic != mIsEditTopic && mIsEditTopicCallBack != null) {
            mIsEditTopicCallBack.isTopic(isEditTopic);
        }
        mIsEditTopic = isEditTopic;
        if (added != null && mOnEditTopicChange != null) {
            mOnEditTopicChange.onChange(added);
        }
    }

    public interface IsEditTopicCallBack {
        void isTopic(boolean isTopic);
    }

    public interface OnEditTopicChange {
        void onChange(String topic);
    }
}
