/*
 * Connects OctopusOfficialActivity to its layout. The constructor looks up four views by id,
 * assigns them to the activity's fields and routes clicks on fl_container and iv_back to the
 * activity's onClick. unbind reverses this: it clears the fields and listeners and drops the
 * activity reference, so it can run only once per binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class OctopusOfficialActivity_ViewBinding implements Unbinder {
    private OctopusOfficialActivity target;

    private View viewFlContainer;
    private View viewIvBack;

    @UiThread
    public OctopusOfficialActivity_ViewBinding(OctopusOfficialActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OctopusOfficialActivity_ViewBinding(final OctopusOfficialActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
        // fl_container is both a field and a click source, so the View is also kept in
        // viewFlContainer for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
        target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        viewFlContainer = view;
        // Clicks go through DebouncingOnClickListener to target.onClick, where the switch on view
        // id tells the two sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OctopusOfficialActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mFlContainer = null;
        target.mToolBar = null;

        viewFlContainer.setOnClickListener(null);
        viewFlContainer = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
