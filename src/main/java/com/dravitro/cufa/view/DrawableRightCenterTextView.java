package com.dravitro.cufa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字和右侧图标一起居中显示的 TextView (用于筛选标签, 图标随展开/收起切换).
 */
public class DrawableRightCenterTextView extends AppCompatTextView {

    public DrawableRightCenterTextView(Context context) {
        super(context);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && getWidth() > 0) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + getCompoundDrawablePadding() + right.getIntrinsicWidth();
            // The right padding takes up the free room so the icon follows the text directly; the
            // pair is then shifted to the middle of the view.
            int wantRight = Math.max(0, (int) (getWidth() - getPaddingLeft() - contentWidth));
            if (getPaddingRight() != wantRight) {
                setPadding(getPaddingLeft(), getPaddingTop(), wantRight, getPaddingBottom());
            }
            canvas.translate(Math.max(0f, (getWidth() - contentWidth) / 2f - getPaddingLeft()), 0);
        }
        super.onDraw(canvas);
    }
}
