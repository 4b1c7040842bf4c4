/*
 * Binds the three views HomeRankingFragment uses by their ids, and clears them again in unbind.
 * Each lookup is required and type-checked, so a missing view or a view of the wrong class fails
 * while binding. The fragment's null checks on mTvTime and mRecyclerView rely on unbind setting
 * these fields to null.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class HomeRankingFragment_ViewBinding implements Unbinder {
  private HomeRankingFragment target;

  @UiThread
  public HomeRankingFragment_ViewBinding(HomeRankingFragment target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mRecyclerView = null;
    target.mTvTime = null;
  }
}
