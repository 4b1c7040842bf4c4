/*
 * Binds MallNewActivity's single frame field to the FrameLayout with id frame and clears it in
 * unbind; there are no click listeners, so unbind only nulls the field and the target.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): binds MallNewActivity's fragment frame.
 */
public class MallNewActivity_ViewBinding implements Unbinder {
  private MallNewActivity target;

  @UiThread
  public MallNewActivity_ViewBinding(MallNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallNewActivity_ViewBinding(MallNewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no frame view or that view is not a
    // FrameLayout.
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallNewActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
  }
}
