/*
 * Fills the four bound view fields of a HomeSpecialListItemHolder and clears them on unbind.
 * mIvOne is cast to RatioImageView, so the layout must place that view type under iv_one. mViews
 * stays a plain View because the holder only changes its visibility. A second unbind() throws
 * IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class HomeSpecialListItemHolder_ViewBinding implements Unbinder {
  private HomeSpecialListItemHolder target;

  @UiThread
  public HomeSpecialListItemHolder_ViewBinding(HomeSpecialListItemHolder target, View source) {
    this.target = target;

    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above a one-time guard.
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mLlImage = null;
    target.mViews = null;
  }
}
