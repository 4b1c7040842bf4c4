/*
 * Binds the six views of SearchOneViewHolder in its constructor, looking each up by id in source
 * and casting it to the field's type, and releases them in unbind. unbind first reads and clears
 * the stored target, so a second call throws IllegalStateException.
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

public class SearchOneViewHolder_ViewBinding implements Unbinder {
  private SearchOneViewHolder target;

  @UiThread
  public SearchOneViewHolder_ViewBinding(SearchOneViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws during
    // construction, so the row layout must contain all six ids.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mLlShow = null;
  }
}
