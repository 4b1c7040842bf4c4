package com.dravitro.cufa.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.ScaleAnimation;

import com.dravitro.cufa.R;

/**
 * The support (like) button of a team: a thumb that is lit once the user supports the team. A
 * support that has just gone through ends in the end state, with a short pop of the thumb.
 */
public class InteractionView extends AppCompatImageView {

    private boolean mSelectedState;
    private boolean mEndState;
    private boolean mClick = true;

    public InteractionView(Context context) {
        this(context, null);
    }

    public InteractionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.iv_zan_normal);
    }

    public void setSelectedState(boolean selectedState) {
        mSelectedState = selectedState;
        setImageResource(selectedState ? R.drawable.iv_zan_selected : R.drawable.iv_zan_normal);
    }

    public boolean isSelectedState() {
        return mSelectedState;
    }

    /**
     * true marks a support that has just succeeded and plays the pop once.
     */
    public void setEndState(boolean endState) {
        mEndState = endState;
        if (endState) {
            ScaleAnimation pop = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pop.setDuration(150);
            pop.setRepeatCount(1);
            pop.setRepeatMode(ScaleAnimation.REVERSE);
            startAnimation(pop);
        }
    }

    public boolean isEndState() {
        return mEndState;
    }

    /**
     * false makes taps do nothing, e.g. for the side already supported.
     */
    public void setClick(boolean click) {
        mClick = click;
    }

    @Override
    public boolean performClick() {
        return mClick && super.performClick();
    }
}
