/*
 * Fills the eight bound fields of SearchThreeViewHolder from its item layout and clears them on
 * unbind. These are the header, title, tag, time, the three cover image views and the clickable
 * content area. Each lookup is required and checks the view type, so a layout without one of these
 * ids throws when the holder is created. The error names the affected field. unbind clears target
 * first, so calling it twice throws instead of running again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SearchThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; null after unbind, which makes any further unbind throw.
   */
  private SearchThreeViewHolder target;

  @UiThread
  public SearchThreeViewHolder_ViewBinding(SearchThreeViewHolder target, View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The three image views receive covers 0, 1 and 2 of the article in that order, so their ids
    // must match the intended left-to-right layout.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
    target.mLlShow = null;
  }
}
