/*
 * Binds the tab text view of a TeamDataPlayerCUFAHolder by the tv_type id and sets it back to null
 * on unbind, after detaching the holder from this binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataPlayerCUFAHolder_ViewBinding implements Unbinder {
  private TeamDataPlayerCUFAHolder target;

  @UiThread
  public TeamDataPlayerCUFAHolder_ViewBinding(TeamDataPlayerCUFAHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataPlayerCUFAHolder target = this.target;
    // A cleared binding cannot be reused, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
