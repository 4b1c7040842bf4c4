/*
 * Fills MatchVideoLableViewHolder's single label view from the row layout and clears it on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MatchVideoLableViewHolder_ViewBinding implements Unbinder {
  private MatchVideoLableViewHolder target;

  @UiThread
  public MatchVideoLableViewHolder_ViewBinding(MatchVideoLableViewHolder target, View source) {
    this.target = target;

    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchVideoLableViewHolder target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLable = null;
  }
}
