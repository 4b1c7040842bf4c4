/*
 * Binds the schedule fragment's list, placeholder container and root layout with Butter Knife, and
 * clears them again on unbind. Each lookup is required, so a layout missing any of the three ids
 * makes construction throw. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class TeamScheduleCUFAFragment_ViewBinding implements Unbinder {
  private TeamScheduleCUFAFragment target;

  /**
   * Must run on the UI thread and be given the inflated root as source, since all three ids are
   * looked up inside it.
   */
  @UiThread
  public TeamScheduleCUFAFragment_ViewBinding(TeamScheduleCUFAFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScheduleCUFAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.rootView = null;
  }
}
