/*
 * Finds the twenty views of the single-picture comment row by resource id and stores them in the
 * holder's fields; unbind sets them back to null. Construction belongs on the UI thread. Each
 * lookup throws when the id is absent or the view's class differs from the field's. This set adds
 * ivPic and ivGif and has no rvPics, unlike the multi-picture binding.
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
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;
import com.dravitro.cufa.view.RatioImageView;

public class ComentOnePicViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses that null to reject a repeat
   * call.
   */
  private ComentOnePicViewHolder target;

  @UiThread
  public ComentOnePicViewHolder_ViewBinding(ComentOnePicViewHolder target, View source) {
    this.target = target;

    // Resolved against source, the inflated row, rather than the holder, so this binding depends
    // only on the layout passed in.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.tvComentinnerContent = Utils.findRequiredViewAsType(source, R.id.tv_comentinner_content, "field 'tvComentinnerContent'", ExpandableTextView.class);
    target.rlComentInner = Utils.findRequiredViewAsType(source, R.id.rl_coment_inner, "field 'rlComentInner'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Must be a RatioImageView, the type setData loads the first image into and attaches the
    // preview listener to.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    // Bound because setData hides this view on every bind; a missing iv_gif fails here rather than
    // there.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.mIvEllipse = Utils.findRequiredViewAsType(source, R.id.iv_ellipse, "field 'mIvEllipse'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.mLlZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'mLlZan'", LinearLayout.class);
    target.mLiPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLiPoint'", LinearLayout.class);
    target.mIvAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mIvAuthor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComentOnePicViewHolder target = this.target;
    // Unbinding twice is treated as an error and throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is dropped before the fields, so the binding keeps no reference to the holder after
    // this call.
    this.target = null;

    // Every field assigned in the constructor is cleared here; adding a binding above requires a
    // matching line in this list.
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvZanNum = null;
    target.ivZan = null;
    target.ivPoint = null;
    target.tvPointNum = null;
    target.tvComentinnerContent = null;
    target.rlComentInner = null;
    target.tvContent = null;
    target.ivPic = null;
    target.ivGif = null;
    target.tvCommentNumber = null;
    target.llReply = null;
    target.tvReply = null;
    target.mIvEllipse = null;
    target.llMain = null;
    target.mLlZan = null;
    target.mLiPoint = null;
    target.mIvAuthor = null;
  }
}
