/*
 * Binds MatchNewsFragment's recycle_view as an LRecyclerView and fl_container as a FrameLayout,
 * and sends debounced clicks on the container to the fragment's OnClick. unbind clears both fields
 * and the listener, and it throws if called twice.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.dravitro.cufa.R;

public class MatchNewsFragment_ViewBinding implements Unbinder {
  private MatchNewsFragment target;

  /**
   * Held only so unbind can remove the click listener after the fragment's field has been set to
   * null.
   */
  private View flContainerView;

  @UiThread
  public MatchNewsFragment_ViewBinding(final MatchNewsFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchNewsFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once mRecyclerView is null, MatchNewsFragment.loadFinish returns early for any reply that
    // arrives later.
    target.mRecyclerView = null;
    target.mFlContainer = null;

    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
