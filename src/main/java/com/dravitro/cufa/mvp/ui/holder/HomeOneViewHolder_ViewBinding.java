/*
 * Binds the nine view fields of HomeOneViewHolder to children of an inflated item view by resource
 * id, and releases them again on unbind. The constructor runs on the UI thread and must finish
 * before the holder reads any of those fields; each binding instance can be unbound once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeOneViewHolder_ViewBinding implements Unbinder {
  private HomeOneViewHolder target;

  @UiThread
  public HomeOneViewHolder_ViewBinding(HomeOneViewHolder target, View source) {
    // Keeping the target here is how unbind finds the holder later; a null target marks the
    // binding as already released.
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent from source or
    // the view is not of the requested class, so a layout mismatch surfaces at construction rather
    // than on first use.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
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
    // The target goes into a local and the field is nulled before any view is cleared, so a second
    // unbind call hits the null check and throws.
    HomeOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvExplain = null;
    target.mRlTotle = null;
    target.mTvLable = null;
    target.mTvLable02 = null;
    target.mTvName = null;
    target.mTvWatchNum = null;
    target.mTvDataTime = null;
  }
}
