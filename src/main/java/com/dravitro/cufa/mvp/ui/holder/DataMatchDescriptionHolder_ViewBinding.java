/*
 * Binder that fills DataMatchDescriptionHolder's title and content TextViews from an inflated item
 * view and clears them again on unbind. Constructing it does the binding, and unbind can run only
 * once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataMatchDescriptionHolder_ViewBinding implements Unbinder {
  private DataMatchDescriptionHolder target;

  @UiThread
  public DataMatchDescriptionHolder_ViewBinding(DataMatchDescriptionHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view is not a TextView, so the layout
    // must contain both views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataMatchDescriptionHolder target = this.target;
    // A second unbind call stops here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
