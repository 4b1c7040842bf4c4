/*
 * Fills SizeChartHolder's two text fields from the views with ids tv_height and tv_size, and
 * unbind clears them again. unbind may be called only once per binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SizeChartHolder_ViewBinding implements Unbinder {
  private SizeChartHolder target;

  @UiThread
  public SizeChartHolder_ViewBinding(SizeChartHolder target, View source) {
    this.target = target;

    // Throws if either view is missing or is not a TextView, naming the field in the message.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeChartHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeight = null;
    target.tvSize = null;
  }
}
