/*
 * Binds the RecyclerView with id recycle into PlayerInforContentViewHolder.mRecycleView, and
 * unbind clears it. A second unbind throws because target is already null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerInforContentViewHolder_ViewBinding implements Unbinder {
  private PlayerInforContentViewHolder target;

  @UiThread
  public PlayerInforContentViewHolder_ViewBinding(PlayerInforContentViewHolder target,
      View source) {
    this.target = target;

    // This view must exist in the row layout before any setData call, as setData sets its layout
    // manager and adapter directly.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
