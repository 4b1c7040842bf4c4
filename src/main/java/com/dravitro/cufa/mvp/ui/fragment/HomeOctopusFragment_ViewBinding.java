/*
 * Binds HomeOctopusFragment's views from the given root: it assigns mRecyclerView and mFlContainer
 * and routes clicks on fl_container, ll_search_octopus, ll_ranking and ll_num to target.onClick.
 * Each clickable view is kept in a field so that unbind can remove its listener later. unbind
 * clears the fragment's view fields and these listeners.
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

public class HomeOctopusFragment_ViewBinding implements Unbinder {
  private HomeOctopusFragment target;

  private View flContainerView;

  private View llSearchOctopusView;

  private View llRankingView;

  private View llNumView;

  @UiThread
  public HomeOctopusFragment_ViewBinding(final HomeOctopusFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    View view;
    // fl_container serves as both the mFlContainer field and a click target, so one lookup fills
    // both, and the message names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, on top of the fragment's own
    // ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_octopus, "method 'onClick'");
    llSearchOctopusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onClick'");
    llRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_num, "method 'onClick'");
    llNumView = view;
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
    HomeOctopusFragment target = this.target;
    // target set to null marks the bindings as cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;

    flContainerView.setOnClickListener(null);
    flContainerView = null;
    llSearchOctopusView.setOnClickListener(null);
    llSearchOctopusView = null;
    llRankingView.setOnClickListener(null);
    llRankingView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
  }
}
