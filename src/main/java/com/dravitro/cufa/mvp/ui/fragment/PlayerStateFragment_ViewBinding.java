/*
 * Binds PlayerStateFragment's LRecyclerView and status container by id, and clears them on unbind.
 * After unbind the stored target is null, so a second call throws, and the fragment's loadFinish
 * sees a null list and returns.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.dravitro.cufa.R;

public class PlayerStateFragment_ViewBinding implements Unbinder {
  private PlayerStateFragment target;

  @UiThread
  public PlayerStateFragment_ViewBinding(PlayerStateFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong view type fails at bind time with the field
    // name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
  }
}
