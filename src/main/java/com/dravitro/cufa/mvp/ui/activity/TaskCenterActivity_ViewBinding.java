/*
 * Binds TaskCenterActivity's views and clicks. The constructor fills six view fields and gives
 * four views debouncing click listeners, each calling target.onClick. It keeps each clicked view
 * so unbind can remove its listener. unbind nulls the fields and listeners, and it works only
 * once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {

    private TaskCenterActivity target;

    /**
     * Each of these four fields holds one clickable view, so unbind can clear its listener without
     * looking it up again.
     */
    private View view2131296817;
    private View view2131298305;
    private View view2131298375;
    private View view2131296621;

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        // Uses the decor view as the search root, so every required ID must exist somewhere in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the ID is missing or the view is not the
        // expected type.
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // A single lookup serves both the iv_back field and its click listener. castView then
        // checks the type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131296817 = view;
        // The debouncing listener passes only accepted clicks on to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
        target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        view2131298305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
        target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", XRecyclerView.class);
        // tv_gotopay and goto_exchange get click listeners only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_gotopay, "method 'onClick'");
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_exchange, "method 'onClick'");
        view2131296621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local before clearing it, so the checks and nulling below still
        // reach the activity.
        TaskCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the views after unbind.
        target.ll_title = null;
        target.rl_title = null;
        target.iv_back = null;
        target.tv_detail = null;
        target.mTvBar = null;
        target.mRvTask = null;

        // Removes every listener this binding set, which stops clicks from reaching the activity.
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131298305.setOnClickListener(null);
        view2131298305 = null;
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131296621.setOnClickListener(null);
        view2131296621 = null;
    }
}
