/*
 * Binds PlayerInforFragment's recycler view and status container from the inflated layout, and
 * clears them again. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerInforFragment_ViewBinding implements Unbinder {
  private PlayerInforFragment target;

  @UiThread
  public PlayerInforFragment_ViewBinding(PlayerInforFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is of another type, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
  }
}
