/*
 * Stores the TextView with id tv_name found under source in TeamInfoHonorItemViewHolder's tvName
 * and clears it in unbind. Unbind throws on a second call because target is already null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInfoHonorItemViewHolder_ViewBinding implements Unbinder {
  private TeamInfoHonorItemViewHolder target;

  @UiThread
  public TeamInfoHonorItemViewHolder_ViewBinding(TeamInfoHonorItemViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvName if the item layout lacks this TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoHonorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
