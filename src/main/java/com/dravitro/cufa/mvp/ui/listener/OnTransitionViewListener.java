package com.dravitro.cufa.mvp.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.dravitro.cufa.R;

/**
 * Tab colour and size transition for the app's own tab layouts, whose title is not the tab view
 * itself but its child tv_tab_title (or tv_title).
 */
public class OnTransitionViewListener extends OnTransitionTextListener {

    @Override
    public TextView getTextView(View tabItemView, int position) {
        View title = tabItemView.findViewById(R.id.tv_tab_title);
        if (title == null) {
            title = tabItemView.findViewById(R.id.tv_title);
        }
        return title instanceof TextView ? (TextView) title : super.getTextView(tabItemView, position);
    }
}
