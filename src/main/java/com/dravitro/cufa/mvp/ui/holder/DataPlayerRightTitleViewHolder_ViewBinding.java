/*
 * Fills DataPlayerRightTitleViewHolder's title field from the view with id tv_title under source
 * and clears it on unbind. Unbind nulls target before the field, so any later call fails fast.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataPlayerRightTitleViewHolder_ViewBinding implements Unbinder {
  private DataPlayerRightTitleViewHolder target;

  @UiThread
  public DataPlayerRightTitleViewHolder_ViewBinding(DataPlayerRightTitleViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming mTvTitle if tv_title is missing or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataPlayerRightTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
