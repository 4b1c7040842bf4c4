/*
 * Binds PlayerDialogHolder's name and value TextViews from the ids tv_name and tv_value under
 * source, and nulls both in unbind. The constructor needs both views present, and unbind throws if
 * it is called a second time.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): it fills the @BindView fields.
 */
public class PlayerDialogHolder_ViewBinding implements Unbinder {
  private PlayerDialogHolder target;

  @UiThread
  public PlayerDialogHolder_ViewBinding(PlayerDialogHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Runs only after tvName is set, so a missing tv_value leaves the holder half-bound when the
    // exception propagates.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
