/*
 * Binds the cover image, title and right spacer of DryingTopListHolder by id, and nulls them once
 * on `unbind`.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class DryingTopListHolder_ViewBinding implements Unbinder {
  private DryingTopListHolder target;

  @UiThread
  public DryingTopListHolder_ViewBinding(DryingTopListHolder target, View source) {
    this.target = target;

    // Required lookups fail at bind time if `iv_pic` is missing or is not the project's
    // RatioImageView.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The spacer is taken as a plain View, so its class in the layout does not matter.
    target.mViewRight = Utils.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DryingTopListHolder target = this.target;
    // A second `unbind` throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mViewRight = null;
  }
}
