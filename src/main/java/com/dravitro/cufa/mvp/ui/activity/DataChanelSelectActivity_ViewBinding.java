/*
 * Binds DataChanelSelectActivity's title text and list fields through ButterKnife and routes
 * toolbar back clicks to the activity's onClick. unbind nulls both fields and removes the
 * listener. A second unbind throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataChanelSelectActivity_ViewBinding implements Unbinder {
    private DataChanelSelectActivity target;

    /**
     * The toolbar back view has no field on the activity, so it is held here only for unbind to
     * detach its listener.
     */
    private View toolbarBackView;

    @UiThread
    public DataChanelSelectActivity_ViewBinding(DataChanelSelectActivity target) {
        // The search starts from the decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataChanelSelectActivity_ViewBinding(final DataChanelSelectActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // Only a click method is bound to this id, so the view is looked up untyped. The lookup
        // throws if the layout lacks it.
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = view;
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
        DataChanelSelectActivity target = this.target;
        // target is nulled just below, so this check makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mRvList = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
