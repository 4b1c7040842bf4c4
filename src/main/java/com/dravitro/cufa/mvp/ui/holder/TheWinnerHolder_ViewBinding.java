/*
 * Sets the winner holder's two text fields and its layout field from the row view by id, and nulls
 * them in unbind. Each id must be present with the declared type, or findRequiredViewAsType fails.
 * After the first unbind, this.target is null, so a second call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TheWinnerHolder_ViewBinding implements Unbinder {
  private TheWinnerHolder target;

  @UiThread
  public TheWinnerHolder_ViewBinding(TheWinnerHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheWinnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.ll1 = null;
  }
}
