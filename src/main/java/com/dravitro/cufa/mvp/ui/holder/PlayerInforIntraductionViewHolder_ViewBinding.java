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
 * runs): the views of PlayerInforIntraductionViewHolder by their @BindView ids.
 */
public class PlayerInforIntraductionViewHolder_ViewBinding implements Unbinder {
  private PlayerInforIntraductionViewHolder target;

  @UiThread
  public PlayerInforIntraductionViewHolder_ViewBinding(final PlayerInforIntraductionViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforIntraductionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
