/*
 * Binds ComentReplyActivity's toolbar, list, reply button and state overlay to its fields, and
 * wires three of them to its onClick. Construction looks up every view by id under a root and
 * throws if one is missing or has the wrong type. unbind() may run once: it nulls the fields and
 * detaches the three listeners. The binder keeps the clickable views only so unbind() can reach
 * them.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class ComentReplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that is how a repeated unbind() is detected.
     */
    private ComentReplyActivity target;
    private View view2131296600;
    private View view2131297084;
    private View view2131298120;

    @UiThread
    public ComentReplyActivity_ViewBinding(ComentReplyActivity comentReplyActivity) {
        // Uses the window's decor view as the root, so views anywhere in the activity's content
        // can be found.
        this(comentReplyActivity, comentReplyActivity.getWindow().getDecorView());
    }

    @UiThread
    public ComentReplyActivity_ViewBinding(final ComentReplyActivity comentReplyActivity, View view) {
        this.target = comentReplyActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        comentReplyActivity.toolbarBack = Utils.castView(findRequiredView, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        this.view2131298120 = findRequiredView;
        // Back, reply and state-overlay taps all reach the same onClick through
        // DebouncingOnClickListener, which filters rapid repeats. The activity switches on view
        // id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                comentReplyActivity.onClick(view2);
            }
        });
        comentReplyActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        comentReplyActivity.toolbarFinish = Utils.findRequiredViewAsType(view, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
        comentReplyActivity.recycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.lay_goComent, "field 'layGoComent' and method 'onClick'");
        comentReplyActivity.layGoComent = Utils.castView(findRequiredView2, R.id.lay_goComent, "field 'layGoComent'", LinearLayout.class);
        this.view2131297084 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                comentReplyActivity.onClick(view2);
            }
        });
        // flState is both the state overlay and the retry target, so it gets a click listener like
        // the buttons do.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.fl_state, "field 'flState' and method 'onClick'");
        comentReplyActivity.flState = Utils.castView(findRequiredView3, R.id.fl_state, "field 'flState'", FrameLayout.class);
        this.view2131296600 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                comentReplyActivity.onClick(view2);
            }
        });
        comentReplyActivity.mTvBar = Utils.findRequiredViewAsType(view, R.id.tv_bar, "field 'mTvBar'", TextView.class);
        comentReplyActivity.mLlBar = Utils.findRequiredViewAsType(view, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComentReplyActivity comentReplyActivity = this.target;
        // A second unbind() throws here, before any field has been touched.
        if (comentReplyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        comentReplyActivity.toolbarBack = null;
        comentReplyActivity.toolbarTitle = null;
        comentReplyActivity.toolbarFinish = null;
        comentReplyActivity.recycleView = null;
        comentReplyActivity.layGoComent = null;
        comentReplyActivity.flState = null;
        comentReplyActivity.mTvBar = null;
        comentReplyActivity.mLlBar = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the activity through the listener.
        this.view2131298120.setOnClickListener(null);
        this.view2131298120 = null;
        this.view2131297084.setOnClickListener(null);
        this.view2131297084 = null;
        this.view2131296600.setOnClickListener(null);
        this.view2131296600 = null;
    }
}
