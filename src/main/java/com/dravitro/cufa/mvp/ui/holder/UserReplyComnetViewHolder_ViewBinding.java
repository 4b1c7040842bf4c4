/*
 * Connects the twelve view fields of UserReplyComnetViewHolder to views inside a row layout, and
 * releases them again. The constructor looks up each id under the source view and assigns the
 * result, cast to the field's type, to the matching holder field. unbind then nulls the same
 * twelve fields, so the holder stops referencing the row's views; it may be called only once per
 * binding.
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
import com.dravitro.cufa.view.RatioImageView;

public class UserReplyComnetViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; set to null by the first unbind.
   */
  private UserReplyComnetViewHolder target;

  @UiThread
  public UserReplyComnetViewHolder_ViewBinding(UserReplyComnetViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // under source or the view has another type, using the quoted field description in the
    // message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publishTitle, "field 'tvPublishTitle'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    // The ll_reply_content id is bound to the field rlReplyContent, so the layout element must be
    // a LinearLayout or the cast fails.
    target.rlReplyContent = Utils.findRequiredViewAsType(source, R.id.ll_reply_content, "field 'rlReplyContent'", LinearLayout.class);
    // The layout must declare this view as the custom RatioImageView, not a plain ImageView.
    target.imgPublishImg = Utils.findRequiredViewAsType(source, R.id.img_publishImg, "field 'imgPublishImg'", RatioImageView.class);
    target.tvArticleType = Utils.findRequiredViewAsType(source, R.id.tv_articleType, "field 'tvArticleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReplyComnetViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails at this check
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvDot = null;
    target.tvType = null;
    target.tvPublishTitle = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.tvReplyContent = null;
    target.rlReplyContent = null;
    target.imgPublishImg = null;
    target.tvArticleType = null;
  }
}
