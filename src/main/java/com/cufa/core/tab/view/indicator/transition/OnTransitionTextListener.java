package com.cufa.core.tab.view.indicator.transition;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.Indicator;

/**
 * Colours and sizes a tab's text by how much it is selected: the selected colour and size at 1,
 * the unselected ones at 0, blended in between while the pager scrolls.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private int selectColor = Color.BLACK;
    private int unSelectColor = Color.GRAY;
    /** Text sizes in pixels; 0 leaves the size alone. */
    private float selectSize = 0;
    private float unSelectSize = 0;

    public OnTransitionTextListener() {
    }

    /**
     * Takes the colours from colour resources and the sizes from dimension resources.
     */
    public OnTransitionTextListener setValueFromRes(Context context, int selectColorId, int unSelectColorId,
                                                    int selectSizeId, int unSelectSizeId) {
        selectColor = ContextCompat.getColor(context, selectColorId);
        unSelectColor = ContextCompat.getColor(context, unSelectColorId);
        selectSize = context.getResources().getDimension(selectSizeId);
        unSelectSize = context.getResources().getDimension(unSelectSizeId);
        return this;
    }

    /**
     * The text view of a tab: the tab view itself by default (none if it is no TextView).
     */
    public TextView getTextView(View tabItemView, int position) {
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView == null) {
            return;
        }
        textView.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        if (selectSize > 0 && unSelectSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }

    static int blend(int from, int to, float percent) {
        float p = Math.max(0, Math.min(1, percent));
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * p);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * p);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * p);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * p);
        return Color.argb(a, r, g, b);
    }
}
