/*
 * Connects HomeMediaOneViewHolder to its layout: each of six required views is found by id in the
 * row and assigned to the matching holder field, and unbind later clears them. The quoted field
 * name is passed along for the error message if a lookup fails.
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

public class HomeMediaOneViewHolder_ViewBinding implements Unbinder {
  private HomeMediaOneViewHolder target;

  @UiThread
  public HomeMediaOneViewHolder_ViewBinding(HomeMediaOneViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMediaOneViewHolder target = this.target;
    // unbind runs once; after target is cleared, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the six fields releases the views found in the constructor.
    target.mIvHead = null;
    target.mIvOne = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlTotle = null;
  }
}
