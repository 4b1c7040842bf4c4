/*
 * Connects a TeamScoreboardFragment to its inflated layout: the constructor stores a recycler
 * view, a frame container and a top linear layout in the fragment's fields, and routes clicks on
 * the container to the fragment's OnClick method. unbind undoes both steps, nulling the fields and
 * detaching the listener, and may run only once per binding.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamScoreboardFragment_ViewBinding implements Unbinder {
  private TeamScoreboardFragment target;

  /**
   * Holds the container view so unbind can still reach it and remove its click listener after the
   * fragment fields are cleared.
   */
  private View view2131296584;

  @UiThread
  public TeamScoreboardFragment_ViewBinding(final TeamScoreboardFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScoreboardFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mLlTop = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
