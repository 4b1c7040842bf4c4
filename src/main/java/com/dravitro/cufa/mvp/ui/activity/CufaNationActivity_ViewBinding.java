/*
 * Wires CufaNationActivity's back icon, title, nation list, side bar and right icon into the
 * activity's fields through ButterKnife, and sends clicks on the right icon to the activity's
 * onclick method. The constructor does every lookup at once. Later, unbind clears each field it
 * set and detaches the listener. unbind may run only once, because it nulls target and a second
 * call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.AZSideBarView;

public class CufaNationActivity_ViewBinding implements Unbinder {
    private CufaNationActivity target;

    /**
     * Kept so that unbind can take the listener off the same view it was attached to.
     */
    private View ivRightView;

    @UiThread
    public CufaNationActivity_ViewBinding(CufaNationActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CufaNationActivity_ViewBinding(final CufaNationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
        // field name appears in the message.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_nation, "field 'mRecyclerView'", RecyclerView.class);
        target.mBarList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'mBarList'", AZSideBarView.class);
        // The view is fetched untyped first because it serves both as the Mrvright field and as
        // the click source; castView then checks that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'Mrvright' and method 'onclick'");
        target.Mrvright = Utils.castView(view, R.id.iv_right, "field 'Mrvright'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CufaNationActivity target = this.target;
        // target is nulled just below, so a second unbind fails loudly here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mBarList = null;
        target.Mrvright = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
