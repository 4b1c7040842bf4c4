/*
 * Binds the recycle RecyclerView into PlayerInforLawMatchViewHolder.mRecycleView and clears it on
 * unbind, which can run only once per binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerInforLawMatchViewHolder_ViewBinding implements Unbinder {
  private PlayerInforLawMatchViewHolder target;

  @UiThread
  public PlayerInforLawMatchViewHolder_ViewBinding(PlayerInforLawMatchViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required: if the row layout has no RecyclerView with this id, construction
    // fails with the quoted field name.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforLawMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
