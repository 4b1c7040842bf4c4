/*
 * Connects a SpecialVideoOneHolder to its layout through ButterKnife. The constructor finds six
 * views by id, including the play-count and duration texts, and assigns them to the holder. unbind
 * nulls them and the target, and throws if repeated.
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

public class SpecialVideoOneHolder_ViewBinding implements Unbinder {
  /**
   * Holder that owns the bound fields. It is null after unbind.
   */
  private SpecialVideoOneHolder target;

  @UiThread
  public SpecialVideoOneHolder_ViewBinding(SpecialVideoOneHolder target, View source) {
    this.target = target;

    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // tv_play_num must exist, because setData and the delayed play-count update both write to this
    // view.
    target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
    target.mTvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'mTvVideoDuration'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialVideoOneHolder target = this.target;
    // The target is captured and cleared before the fields, so unbind succeeds once and every
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvPlayNum = null;
    target.mTvVideoDuration = null;
    target.mRlTotle = null;
  }
}
