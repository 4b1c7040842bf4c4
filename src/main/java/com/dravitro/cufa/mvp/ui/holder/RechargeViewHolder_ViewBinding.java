/*
 * Connects RechargeViewHolder's four view fields to views inside the row layout, and later
 * detaches them. The constructor looks each view up by id under the source view. unbind clears the
 * fields and may run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class RechargeViewHolder_ViewBinding implements Unbinder {
  private RechargeViewHolder target;

  @UiThread
  public RechargeViewHolder_ViewBinding(RechargeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, so a layout
    // change shows up here at bind time.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RoundLinearLayout.class);
    target.tv_diamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamondNum, "field 'tv_diamondNum'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at the check above.
    this.target = null;

    target.ll_content = null;
    target.tv_diamondNum = null;
    target.tv_money = null;
    target.iv_selected = null;
  }
}
