/*
 * Finds the section's nested RecyclerView by id and assigns it to the holder. unbind drops that
 * reference.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInfoSuperViewHolder_ViewBinding implements Unbinder {
  private TeamInfoSuperViewHolder target;

  @UiThread
  public TeamInfoSuperViewHolder_ViewBinding(TeamInfoSuperViewHolder target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoSuperViewHolder target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
