/*
 * Wires OctopusFollowActivity's @BindView fields and its back button click to views found under a
 * source view, which by default is the window's decor view. Each required lookup fails if the id
 * is missing or has the wrong type, and the click goes through a DebouncingOnClickListener that
 * forwards to onClick. unbind undoes this once, nulling the fields and the listener.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class OctopusFollowActivity_ViewBinding implements Unbinder {
  private OctopusFollowActivity target;

  /**
   * Keeps the iv_back view so unbind can detach its listener.
   */
  private View view2131296817;

  @UiThread
  public OctopusFollowActivity_ViewBinding(OctopusFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OctopusFollowActivity_ViewBinding(final OctopusFollowActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusFollowActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mTvBar = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
