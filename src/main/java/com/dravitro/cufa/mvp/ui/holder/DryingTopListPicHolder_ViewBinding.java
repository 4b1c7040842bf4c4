/*
 * Binds the three views of a DryingTopListPicHolder row by id. The constructor looks each one up
 * in the given root view and stores it on the holder, and unbind clears those fields again.
 * Construction must come first, and each binding can be unbound once.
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

public class DryingTopListPicHolder_ViewBinding implements Unbinder {
  private DryingTopListPicHolder target;

  @UiThread
  public DryingTopListPicHolder_ViewBinding(DryingTopListPicHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
    target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", RatioImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryingTopListPicHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mIvPic2 = null;
    target.tvMore = null;
  }
}
