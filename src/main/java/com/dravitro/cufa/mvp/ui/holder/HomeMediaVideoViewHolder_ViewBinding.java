/*
 * Butter Knife binding for HomeMediaVideoViewHolder. The constructor looks up each annotated view
 * in the item view by id and assigns it to the matching holder field. unbind clears those fields
 * again. The holder's fields stay null until this constructor has run. unbind may be called only
 * once.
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

public class HomeMediaVideoViewHolder_ViewBinding implements Unbinder {
  private HomeMediaVideoViewHolder target;

  @UiThread
  public HomeMediaVideoViewHolder_ViewBinding(HomeMediaVideoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'mTvVideoDuration'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMediaVideoViewHolder target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvOne = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvVideoDuration = null;
    target.mRlTotle = null;
  }
}
