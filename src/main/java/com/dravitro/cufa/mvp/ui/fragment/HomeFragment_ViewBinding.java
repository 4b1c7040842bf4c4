/*
 * Binds HomeFragment's view fields to views found by id in the inflated layout and routes
 * container clicks to onClick; unbind undoes both. A missing required view makes the constructor
 * throw, and the message names the field. Only the container is kept, so unbind can remove its
 * listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View flContainerView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    // The debouncing listener drops clicks that arrive too close together, before onClick applies
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvNewNotice = Utils.findRequiredViewAsType(source, R.id.tv_new_notice, "field 'mTvNewNotice'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mTvNewNotice = null;

    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
