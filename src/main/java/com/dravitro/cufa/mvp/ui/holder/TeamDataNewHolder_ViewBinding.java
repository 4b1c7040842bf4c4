/*
 * Binds the single tab text view of a TeamDataNewHolder by the tv_type id and sets it back to null
 * on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataNewHolder_ViewBinding implements Unbinder {
  private TeamDataNewHolder target;

  @UiThread
  public TeamDataNewHolder_ViewBinding(TeamDataNewHolder target, View source) {
    this.target = target;

    // The view must exist and be a TextView, or the lookup fails while the binding is being
    // constructed.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataNewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
