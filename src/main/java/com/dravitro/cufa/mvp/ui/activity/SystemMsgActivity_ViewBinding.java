/*
 * Connects SystemMsgActivity's five view fields to views found by id and clears them in unbind.
 * The back button and the state overlay each get a debouncing listener that calls the activity's
 * onClick, which tells them apart by view id. Their views are held in view2131298120 and
 * view2131296600 so unbind can remove both listeners. Every lookup is required, so a missing id or
 * a view of the wrong type fails during binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class SystemMsgActivity_ViewBinding implements Unbinder {
    private SystemMsgActivity target;

    private View view2131298120;
    private View view2131296600;

    @UiThread
    public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMsgActivity_ViewBinding(final SystemMsgActivity target, View source) {
        this.target = target;

        View view;
        // Fetched untyped first because the view fills both the toolbarBack field and a click
        // binding; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view2131298120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
        // The state overlay is clickable as well, which is how a tap on an error or empty overlay
        // reaches onClick and reloads.
        view = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'onClick'");
        target.mFlState = Utils.castView(view, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgActivity target = this.target;
        // Unbinding twice throws, so the caller must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarFinish = null;
        target.recycleView = null;
        target.mFlState = null;

        // Detaching both listeners removes their references to the activity, which was captured as
        // the final target.
        view2131298120.setOnClickListener(null);
        view2131298120 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
    }
}
