/*
 * Assigns TeamDataHolder's single tab TextView from the row view and clears it on unbind. A
 * missing or wrongly typed view throws in the constructor.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataHolder_ViewBinding implements Unbinder {
  private TeamDataHolder target;

  @UiThread
  public TeamDataHolder_ViewBinding(TeamDataHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
  }
}
