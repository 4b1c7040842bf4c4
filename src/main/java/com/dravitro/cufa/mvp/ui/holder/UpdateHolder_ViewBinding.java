/*
 * Sets UpdateHolder's single text field from the row view by id, and nulls it in unbind. A missing
 * tv_updateinfo view makes the constructor fail. unbind works only once, because it clears target
 * first.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class UpdateHolder_ViewBinding implements Unbinder {
  private UpdateHolder target;

  @UiThread
  public UpdateHolder_ViewBinding(UpdateHolder target, View source) {
    this.target = target;

    target.tvUpdateinfo = Utils.findRequiredViewAsType(source, R.id.tv_updateinfo, "field 'tvUpdateinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateinfo = null;
  }
}
