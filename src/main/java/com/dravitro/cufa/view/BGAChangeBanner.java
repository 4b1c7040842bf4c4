package com.dravitro.cufa.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The home carousel. Callers use BGABanner's own Adapter, Delegate and page change listener
 * through this class.
 */
public class BGAChangeBanner extends BGABanner {

    public BGAChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGAChangeBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
