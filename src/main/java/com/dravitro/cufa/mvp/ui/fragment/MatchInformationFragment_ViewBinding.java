/*
 * Connects a MatchInformationFragment to its inflated layout. The constructor stores the recycler
 * view, container and mask views in the fragment's fields, and sends debounced clicks on the
 * container and the login view to the fragment's onClick. unbind reverses this and throws if it is
 * called a second time.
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

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

public class MatchInformationFragment_ViewBinding implements Unbinder {
  private MatchInformationFragment target;

  private View flContainerView;

  private View llLoginView;

  @UiThread
  public MatchInformationFragment_ViewBinding(final MatchInformationFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'mRlMask'", RoundRelativeLayout.class);
    // ll_login gets a click handler but no fragment field, so llLoginView is the only reference
    // that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onClick'");
    llLoginView = view;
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
    // Reading target into a local before nulling the field lets the rest of unbind reach the
    // fragment, while any repeat call finds null and throws.
    MatchInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mRlMask = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
  }
}
