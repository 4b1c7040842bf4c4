/*
 * Wires OctopusOneViewHolder's six view fields to the row's views by id, and clears them again.
 * The constructor looks up each id under source and casts it to the field's type through
 * ButterKnife's Utils.findRequiredViewAsType. unbind drops the holder reference first and then
 * nulls every field, and it may run only once.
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

public class OctopusOneViewHolder_ViewBinding implements Unbinder {
  private OctopusOneViewHolder target;

  @UiThread
  public OctopusOneViewHolder_ViewBinding(OctopusOneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlTotle = Utils.findRequiredViewAsType(source, R.id.ll_totle, "field 'mLlTotle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusOneViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mLlTotle = null;
  }
}
