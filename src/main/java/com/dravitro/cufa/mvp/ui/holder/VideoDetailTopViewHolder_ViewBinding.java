/*
 * Wires a VideoDetailTopViewHolder to its layout and releases it again. The constructor looks up
 * each of the twelve views in the source view by id and assigns it to the holder field of the same
 * name, checking its type. unbind then clears those fields and the stored target. It may run only
 * once per binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class VideoDetailTopViewHolder_ViewBinding implements Unbinder {
  private VideoDetailTopViewHolder target;

  @UiThread
  public VideoDetailTopViewHolder_ViewBinding(VideoDetailTopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class; the field name string appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    target.mLlUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'mLlUserinfo'", LinearLayout.class);
    target.mTvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'mTvReport'", TextView.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWeChat'", TextView.class);
    target.mTvWeChatFriend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_friend, "field 'mTvWeChatFriend'", TextView.class);
    target.mTvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'mTvGive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailTopViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer references the holder.
    this.target = null;

    // Nulling each field drops the holder's references to views of the unbound layout.
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPlayNum = null;
    target.ivShoucang = null;
    target.mIvHead = null;
    target.mTvFollow = null;
    target.mLlUserinfo = null;
    target.mTvReport = null;
    target.mTvWeChat = null;
    target.mTvWeChatFriend = null;
    target.mTvGive = null;
  }
}
