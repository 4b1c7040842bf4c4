/*
 * Connects DataScoreboardFragment's recycler, container and header fields to the views found in
 * the given root. It sends clicks on the container to the fragment's OnClick. unbind reverses all
 * of this and can run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class DataScoreboardFragment_ViewBinding implements Unbinder {
    private DataScoreboardFragment target;
    /**
     * Keeps the container view so that unbind can remove its click listener after the fragment's
     * fields have been cleared.
     */
    private View view2131296584;

    @UiThread
    public DataScoreboardFragment_ViewBinding(final DataScoreboardFragment target, View source) {
        this.target = target;
        View view;
        // The required-view lookups fail if the layout lacks the id or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
        target.mFlContainer = (FrameLayout) Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        view2131296584 = view;
        // The debouncing listener filters repeat clicks before OnClick, which makes its own
        // fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataScoreboardFragment target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.mFlContainer = null;
        target.mLlTop = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
    }
}
