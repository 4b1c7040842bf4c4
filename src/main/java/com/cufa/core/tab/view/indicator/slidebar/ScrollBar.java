package com.cufa.core.tab.view.indicator.slidebar;

import android.view.View;

/**
 * The mark an indicator draws under (or over) the selected tab and moves with the pager.
 */
public interface ScrollBar {

    enum Gravity {
        TOP, CENTER, BOTTOM
    }

    /**
     * The bar height for a tab of the given height.
     */
    int getHeight(int tabHeight);

    /**
     * The bar width for a tab of the given width.
     */
    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
