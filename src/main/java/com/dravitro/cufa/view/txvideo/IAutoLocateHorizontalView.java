/*
 * Contract for items of an auto-locating horizontal list: a selection callback with the current
 * and previous positions, plus item view access.
 */
package com.dravitro.cufa.view.txvideo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface IAutoLocateHorizontalView {
    // item被选中
    void onViewSelected(boolean changeAdapter, int curSelectPosition, RecyclerView.ViewHolder curSelectedHolder,
                        int pre);

    // 返回Item视图
    View getItemView();
}
