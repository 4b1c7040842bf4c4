/*
 * Binds the single RoundTextView tv_lable into HomeVideoLableViewHolder and clears it on unbind; a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeVideoLableViewHolder_ViewBinding implements Unbinder {
  private HomeVideoLableViewHolder target;

  @UiThread
  public HomeVideoLableViewHolder_ViewBinding(HomeVideoLableViewHolder target, View source) {
    this.target = target;

    // Binding fails right away if tv_lable is absent or is not a RoundTextView.
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoLableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLable = null;
  }
}
