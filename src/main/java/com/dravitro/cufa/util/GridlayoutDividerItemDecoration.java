/*
 * Adds even spacing around RecyclerView grid items, converting a dp interval to pixels each time
 * item offsets are requested.
 */
package com.dravitro.cufa.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class GridlayoutDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int interval; // 间距，单位 dp

    public GridlayoutDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((GridLayoutManager.LayoutParams) view
                .getLayoutParams()).getSpanIndex();
        // Example: 10 dp at density 2.0 gives 20 px, and the int cast is halved to 10 px per side.
        // Two neighbours are then 20 px apart. The bottom gets the full 20 px and the top gets
        // none.
        outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval,
                context.getResources().getDisplayMetrics()) / 2;
        outRect.right = outRect.left;
        outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval,
                context.getResources().getDisplayMetrics());
    }
}
