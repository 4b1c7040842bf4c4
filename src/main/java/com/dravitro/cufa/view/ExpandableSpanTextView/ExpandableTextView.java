/*
 * Rebuilds the whole displayed text in render from four inputs: mOrigText, mCurrState, mImageUrls
 * and the text width. Each setter that changes one of these calls render again. Tags are
 * ClickableSpans whose actions change mCurrState, re-render, and notify the expand listener, or
 * pass the picture index to the image listener. The view does not keep its state across rebinds,
 * so a list row has to store the state reported by onExpand and onShrink and pass it back in.
 */
package com.dravitro.cufa.view.ExpandableSpanTextView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A text that, longer than MAX_LINES lines, shows its start with "...全文" and opens fully on a
 * tap of that tag (then ending with "收起"). The pictures of the text get a "[图片]" tag each,
 * whose tap goes to the image tag listener.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TAG = "全文";
    private static final String SHRINK_TAG = " 收起";
    private static final String IMAGE_TAG = " [图片]";
    private static final int TAG_COLOR = Color.parseColor("#4A90E2");

    private CharSequence mOrigText = "";
    private int mLayoutWidth;
    private int mCurrState = STATE_SHRINK;
    private ArrayList<String> mImageUrls = new ArrayList<>();
    private OnExpandListener mOnExpandListener;
    private OnImageTagClickListener mOnImageTagClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod is what delivers taps to the ClickableSpan tags, and the transparent
        // highlight hides the selection color a tapped span would otherwise get.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Shows text for a row of a list: width is the text's width in px, state its expand state
     * (STATE_EXPAND or STATE_SHRINK) kept by the row's data.
     */
    public void updateForRecyclerView(CharSequence text, int width, int state) {
        mOrigText = text == null ? "" : text;
        mLayoutWidth = width;
        // Any value other than STATE_EXPAND is treated as STATE_SHRINK.
        mCurrState = state == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        render();
    }

    /**
     * The pictures of the text; each gets a "[图片]" tag.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        // Null becomes an empty list; the list given is kept as is, not copied.
        mImageUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
        render();
    }

    public void setExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public void setOnImageTagClickListener(OnImageTagClickListener listener) {
        mOnImageTagClickListener = listener;
    }

    private int textWidth() {
        // A width from updateForRecyclerView wins over the measured width, so text can be cut
        // before the view is laid out; padding is subtracted in both cases.
        int width = mLayoutWidth > 0 ? mLayoutWidth : getWidth();
        return Math.max(0, width - getPaddingLeft() - getPaddingRight());
    }

    private StaticLayout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void render() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int width = textWidth();
        // With a width of 0 (none given and not laid out yet) the text never counts as too long,
        // so it is shown in full with no tag.
        boolean tooLong = width > 0 && layout(mOrigText, width).getLineCount() > MAX_LINES;
        if (tooLong && mCurrState == STATE_SHRINK) {
            Layout full = layout(mOrigText, width);
            // end is the offset just past the third line, and trailing whitespace is dropped so
            // the ellipsis follows the last visible character.
            int end = full.getLineEnd(MAX_LINES - 1);
            while (end > 0 && Character.isWhitespace(mOrigText.charAt(end - 1))) {
                end--;
            }
            String tail = ELLIPSIS + EXPAND_TAG;
            // If the cut text plus "...全文" wraps to a fourth line, the loop drops one character at
            // a time until the whole result fits in MAX_LINES lines.
            CharSequence cut = mOrigText.subSequence(0, end);
            // Shortens the last shown line until the ellipsis and the tag fit in MAX_LINES lines.
            while (end > 0 && layout(new SpannableStringBuilder(cut).append(tail), width).getLineCount() > MAX_LINES) {
                end--;
                cut = mOrigText.subSequence(0, end);
            }
            // The shrunk form gets only the ellipsis and the expand tag; image tags appear only in
            // the full form.
            builder.append(cut).append(ELLIPSIS);
            appendTag(builder, EXPAND_TAG, new Runnable() {
                @Override
                public void run() {
                    mCurrState = STATE_EXPAND;
                    render();
                    if (mOnExpandListener != null) {
                        mOnExpandListener.onExpand(ExpandableTextView.this);
                    }
                }
            });
        } else {
            // The full form is the text, then one image tag per picture, then " 收起" only when the
            // text is long enough to shrink.
            builder.append(mOrigText);
            appendImageTags(builder);
            if (tooLong) {
                appendTag(builder, SHRINK_TAG, new Runnable() {
                    @Override
                    public void run() {
                        mCurrState = STATE_SHRINK;
                        render();
                        if (mOnExpandListener != null) {
                            mOnExpandListener.onShrink(ExpandableTextView.this);
                        }
                    }
                });
            }
        }
        setText(builder);
    }

    private void appendImageTags(SpannableStringBuilder builder) {
        for (int i = 0; i < mImageUrls.size(); i++) {
            final int index = i;
            appendTag(builder, IMAGE_TAG, new Runnable() {
                @Override
                public void run() {
                    if (mOnImageTagClickListener != null) {
                        mOnImageTagClickListener.onImageTageClick(index, mImageUrls);
                    }
                }
            });
        }
    }

    private void appendTag(SpannableStringBuilder builder, String tag, final Runnable action) {
        int start = builder.length();
        builder.append(tag);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(TAG_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public interface OnImageTagClickListener {
        /**
         * num: the index of the tapped picture in imageUrls.
         */
        void onImageTageClick(int num, ArrayList<String> imageUrls);
    }
}
