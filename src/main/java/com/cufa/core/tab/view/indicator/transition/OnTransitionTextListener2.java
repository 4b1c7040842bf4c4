/*
 * Sets a tab's text colour, pixel size and bold or normal style all at once at the half-way point
 * of its selection, with no blending in between.
 */
package com.cufa.core.tab.view.indicator.transition;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.Indicator;

/**
 * Like OnTransitionTextListener, but a tab's text switches at half way instead of blending: more
 * than half selected it takes the selected colour and size in bold, otherwise the unselected
 * ones in the normal style.
 */
public class OnTransitionTextListener2 implements Indicator.OnTransitionListener {

    /**
     * Colours and sizes stay 0 until setValueFromRes is called, so it has to run before the first
     * transition.
     */
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener2() {
    }

    public OnTransitionTextListener2 setValueFromRes(Context context, int selectColorId, int unSelectColorId,
                                                     int selectSizeId, int unSelectSizeId) {
        selectColor = ContextCompat.getColor(context, selectColorId);
        unSelectColor = ContextCompat.getColor(context, unSelectColorId);
        selectSize = context.getResources().getDimension(selectSizeId);
        unSelectSize = context.getResources().getDimension(unSelectSizeId);
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        // Only strictly more than half counts: at exactly 0.5 the tab still shows as unselected,
        // and at 0.6 it shows as selected.
        boolean selected = selectPercent > 0.5f;
        textView.setTextColor(selected ? selectColor : unSelectColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectSize : unSelectSize);
        // defaultFromStyle returns the platform's default family, so any typeface set on the view
        // before is replaced.
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
