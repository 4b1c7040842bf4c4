/*
 * Binds DataDteailActivity's web container, title text and toolbar through ButterKnife and routes
 * iv_back clicks to the activity's onClick. unbind nulls those fields, detaches the listener and
 * throws if called twice. The activity's web view is not bound here, because the activity creates
 * it in code.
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

import com.dravitro.cufa.R;

public class DataDteailActivity_ViewBinding implements Unbinder {
    private DataDteailActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back icon.
     */
    private View ivBackView;

    @UiThread
    public DataDteailActivity_ViewBinding(DataDteailActivity target) {
        // The lookups search from the decor view, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataDteailActivity_ViewBinding(final DataDteailActivity target, View source) {
        this.target = target;

        target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
        // iv_back carries only a click method, not a field, so it is fetched untyped. The lookup
        // throws if the layout lacks it.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
        // one has been handled.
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
        DataDteailActivity target = this.target;
        // target is cleared just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlWeb = null;
        target.tvTitle = null;
        target.mToolBar = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
