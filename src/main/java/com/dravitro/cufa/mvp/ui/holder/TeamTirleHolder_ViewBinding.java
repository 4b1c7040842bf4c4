/*
 * Connects the title and background views of a title chip to a TeamTirleHolder's fields and nulls
 * them again on unbind. The lookups are required, so a missing id or wrong view class throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class TeamTirleHolder_ViewBinding implements Unbinder {
  private TeamTirleHolder target;

  @UiThread
  public TeamTirleHolder_ViewBinding(TeamTirleHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTirleHolder target = this.target;
    // A second unbind fails because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlBg = null;
  }
}
