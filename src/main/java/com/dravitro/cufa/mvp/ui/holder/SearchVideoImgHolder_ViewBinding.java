/*
 * Holds the ButterKnife view lookups for SearchVideoImgHolder. The constructor assigns all five
 * annotated fields from the item view, and unbind clears the same five fields and drops the
 * target. The binding keeps the holder reachable until unbind runs, and unbind may run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SearchVideoImgHolder_ViewBinding implements Unbinder {
  private SearchVideoImgHolder target;

  @UiThread
  public SearchVideoImgHolder_ViewBinding(SearchVideoImgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the requested class, naming the
    // field in the error.
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvVideoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoImgHolder target = this.target;
    // target is null only after a previous unbind, which makes a repeat call an error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLlImage = null;
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvVideoTime = null;
  }
}
