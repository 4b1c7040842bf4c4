/*
 * Wires OctopusVideoViewHolder's eight view fields to the row's views by id, and clears them on
 * unbind. The fields cover the top bar, the cover image, the text views and the clickable
 * container. Each field is filled by Utils.findRequiredViewAsType, which finds the id under source
 * and casts the view to the field's class. unbind clears the holder reference before the fields,
 * so a second call throws instead of running again.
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

public class OctopusVideoViewHolder_ViewBinding implements Unbinder {
  private OctopusVideoViewHolder target;

  @UiThread
  public OctopusVideoViewHolder_ViewBinding(OctopusVideoViewHolder target, View source) {
    this.target = target;

    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
    target.mTvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'mTvVideoDuration'", TextView.class);
    // mRlTotle is the container that OctopusVideoViewHolder attaches its click listener to, so
    // every layout bound here must contain it.
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusVideoViewHolder target = this.target;
    // A repeat call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvPlayNum = null;
    target.mTvVideoDuration = null;
    target.mRlTotle = null;
    target.mTvName = null;
    target.mTvWatchNum = null;
  }
}
