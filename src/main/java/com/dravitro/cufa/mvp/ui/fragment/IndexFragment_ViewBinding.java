/*
 * Looks up the recycler view, the container frame and the refresh layout in an inflated
 * IndexFragment view and assigns them to the fragment's fields. Clicks on the container frame are
 * forwarded to the fragment's onClick. The constructor must run before the fragment reads those
 * fields, and unbind undoes the work once by clearing the fields and detaching the listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live; unbind sets it to null.
   */
  private IndexFragment target;

  /**
   * Kept only so unbind can remove the click listener installed here.
   */
  private View flContainerView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    // ButterKnife's debouncing listener drops near-simultaneous repeat clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.refreshLayout = null;

    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
