/*
 * Wires OctopusThreeViewHolder's eight view fields, including its three image views, to the row's
 * views by id, and clears them on unbind. Each field is filled through ButterKnife's
 * Utils.findRequiredViewAsType, which finds the id under source and casts the view to the field's
 * class. unbind nulls the holder reference before the fields, so a repeat call is caught.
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

public class OctopusThreeViewHolder_ViewBinding implements Unbinder {
  private OctopusThreeViewHolder target;

  @UiThread
  public OctopusThreeViewHolder_ViewBinding(OctopusThreeViewHolder target, View source) {
    this.target = target;

    // An id missing from source, or bound to a view of another type, raises an exception whose
    // message names the field.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.mLlTotle = Utils.findRequiredViewAsType(source, R.id.ll_totle, "field 'mLlTotle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusThreeViewHolder target = this.target;
    // If target is null here, unbind has already run once, so the call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
    target.mLlTotle = null;
  }
}
