// Stand-in for IndicatorSeekBar (com.warkiz.widget): Indicator, the view shown above the seek bar's thumb.
package com.warkiz.widget;

import android.view.View;

public class Indicator {
    private final View contentView;

    Indicator(View contentView) {
        this.contentView = contentView;
    }

    /** The indicator's content: the layout given by isb_indicator_content_layout, or a TextView. */
    public View getContentView() {
        return contentView;
    }
}
