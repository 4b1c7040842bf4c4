/*
 * ButterKnife binding for HomeThreeViewHolder. The constructor finds each of the ten views by id,
 * checks its type and assigns it to the matching holder field. unbind nulls the same fields so the
 * holder no longer points at the item views.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; the first unbind sets this to null, which is how a repeated call is
   * detected.
   */
  private HomeThreeViewHolder target;

  @UiThread
  public HomeThreeViewHolder_ViewBinding(HomeThreeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or has another view type, so
    // the layout must contain all ten ids with these types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", RatioImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", RatioImageView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
    target.mTvLable02 = Utils.findRequiredViewAsType(source, R.id.tv_lable02, "field 'mTvLable02'", RoundTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    target.mTvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'mTvDataTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeThreeViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
    target.mRlTotle = null;
    target.mTvLable = null;
    target.mTvLable02 = null;
    target.mTvName = null;
    target.mTvWatchNum = null;
    target.mTvDataTime = null;
  }
}
