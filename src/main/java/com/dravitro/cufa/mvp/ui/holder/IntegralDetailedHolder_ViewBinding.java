/*
 * Binds the name, time and coin text views and the divider of an IntegralDetailedHolder by id,
 * then nulls them on unbind. Each binding can be unbound once. A later call throws, because the
 * target reference is already cleared before the fields are reset.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class IntegralDetailedHolder_ViewBinding implements Unbinder {
  private IntegralDetailedHolder target;

  @UiThread
  public IntegralDetailedHolder_ViewBinding(IntegralDetailedHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    // The divider is looked up without a type, so any view class satisfies it.
    target.mViewFine = Utils.findRequiredView(source, R.id.view_fine, "field 'mViewFine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvCoin = null;
    target.mViewFine = null;
  }
}
