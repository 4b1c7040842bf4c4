/*
 * List layout manager with a switch that turns vertical scrolling off while keeping the default
 * layout.
 */
package com.dravitro.cufa.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolls only when the switch allows it and the inherited orientation check agrees.
        return isScrollEnabled && super.canScrollVertically();
    }
}
