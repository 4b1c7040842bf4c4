/*
 * Connects a ShortVideoViewHolder to the views of one inflated short-video item, and later
 * disconnects it, through butterknife's Unbinder contract. The constructor looks up twenty-three
 * views by resource id in the source view and stores each one, cast to its declared type, in a
 * field of the target holder. unbind clears those same fields and the stored target. The two must
 * run in that order, and unbind may run only once, because it throws after target has been
 * cleared.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videocontroller.MarqueeTextView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shortVideo.LikeHeartView;

public class ShortVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until the first
   * unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private ShortVideoViewHolder target;

  @UiThread
  public ShortVideoViewHolder_ViewBinding(ShortVideoViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: butterknife's Utils throws if the id is absent from source or the
    // view found is not of the given class. The quoted field name appears in that error, so a
    // layout change that drops or retypes a view fails here at bind time rather than later as a
    // null field.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Custom views are cast the same way. LikeHeartView, RoundTextView and MarqueeTextView must be
    // the actual classes inflated for these ids, or the type check fails.
    target.rlLove = Utils.findRequiredViewAsType(source, R.id.rl_love, "field 'rlLove'", LikeHeartView.class);
    target.rtvMyfollow = Utils.findRequiredViewAsType(source, R.id.rtv_myfollow, "field 'rtvMyfollow'", RoundTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBgmInfo = Utils.findRequiredViewAsType(source, R.id.tv_bgm_info, "field 'tvBgmInfo'", MarqueeTextView.class);
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.llPlayinfo = Utils.findRequiredViewAsType(source, R.id.ll_playinfo, "field 'llPlayinfo'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'tvHeartNum'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llRightInfo = Utils.findRequiredViewAsType(source, R.id.ll_right_info, "field 'llRightInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view is released. A
    // second call therefore meets null at the check and throws instead of clearing twice.
    ShortVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping references to this layout's views.
    // After this, the holder's view fields must not be used until a new binding is made.
    target.thumb = null;
    target.container = null;
    target.rlLove = null;
    target.rtvMyfollow = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvBgmInfo = null;
    target.llBottomInfo = null;
    target.tvPlayNum = null;
    target.llPlayinfo = null;
    target.ivHead = null;
    target.tvFollow = null;
    target.rlHead = null;
    target.ivPraise = null;
    target.tvHeartNum = null;
    target.llPraise = null;
    target.ivMessage = null;
    target.tvMessageNum = null;
    target.llMessage = null;
    target.ivShare = null;
    target.tvShareNum = null;
    target.llShare = null;
    target.llRightInfo = null;
  }
}
