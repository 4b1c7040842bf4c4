package com.dravitro.cufa.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * For a grid inside a scrolling page: the grid takes the full height of its rows (wrap_content)
 * and leaves vertical scrolling to the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
