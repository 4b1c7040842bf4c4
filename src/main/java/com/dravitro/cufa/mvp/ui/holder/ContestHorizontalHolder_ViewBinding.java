/*
 * Fills the option cell's name, number and root fields from tv_name, tv_num and ll_root, and nulls
 * all three on unbind. A missing id or a view of the wrong type makes binding fail immediately.
 * The root must be a RoundLinearLayout, because the holder recolours it through its delegate.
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

public class ContestHorizontalHolder_ViewBinding implements Unbinder {
  private ContestHorizontalHolder target;

  @UiThread
  public ContestHorizontalHolder_ViewBinding(ContestHorizontalHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestHorizontalHolder target = this.target;
    // Nulling target first means a second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvNum = null;
    target.mLlRoot = null;
  }
}
