/*
 * Attaches SpecialFirstHolder's three text views and one plain view to their ids in the item
 * layout, and detaches them in unbind. unbind must follow the constructor and run at most once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SpecialFirstHolder_ViewBinding implements Unbinder {
  private SpecialFirstHolder target;

  @UiThread
  public SpecialFirstHolder_ViewBinding(SpecialFirstHolder target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // views is looked up without a type cast because the holder declares it as a plain View, so
    // any view class works for that id. It is still required and throws if absent.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the null check above.
    this.target = null;

    target.mTvNum = null;
    target.mTvNumber = null;
    target.mTvTitle = null;
    target.mViews = null;
  }
}
