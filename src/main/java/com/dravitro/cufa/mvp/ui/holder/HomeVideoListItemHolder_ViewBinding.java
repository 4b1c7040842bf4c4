/*
 * Binds the video card views into HomeVideoListItemHolder by id and clears them in unbind. unbind
 * throws IllegalStateException if it is called again after the bindings were cleared.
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

public class HomeVideoListItemHolder_ViewBinding implements Unbinder {
  private HomeVideoListItemHolder target;

  @UiThread
  public HomeVideoListItemHolder_ViewBinding(HomeVideoListItemHolder target, View source) {
    this.target = target;

    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvVideoTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ll_image must be a LinearLayout; the holder later reads and replaces its layout params.
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    // mViews is fetched with findRequiredView because the field is a plain View and needs no type
    // check; the id must still be present.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mTvVideoTime = null;
    target.mTvTitle = null;
    target.mLlImage = null;
    target.mViews = null;
  }
}
