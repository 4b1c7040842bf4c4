/*
 * ProgressBar that turns itself indeterminate on creation, so it spins without any progress value.
 */
package com.dravitro.cufa.view.shortVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 播放器缓冲中的转圈
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
