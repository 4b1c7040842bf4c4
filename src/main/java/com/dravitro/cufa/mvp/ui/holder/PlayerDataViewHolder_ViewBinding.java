/*
 * Binds the single RoundTextView tv_title into PlayerDataViewHolder.mTvTitle on construction and
 * clears it again in unbind, which throws if called a second time.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class PlayerDataViewHolder_ViewBinding implements Unbinder {
  private PlayerDataViewHolder target;

  @UiThread
  public PlayerDataViewHolder_ViewBinding(PlayerDataViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDataViewHolder target = this.target;
    // Reading target into a local and nulling the field before clearing views makes any later
    // unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
