/*
 * Connects the seven view fields of VideoCommentApplyHolder to views in a reply row, and releases
 * them. The constructor finds each id under the source view and casts it to the field's type.
 * unbind nulls all seven and may run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class VideoCommentApplyHolder_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the holder; becomes null once unbind runs.
   */
  private VideoCommentApplyHolder target;

  @UiThread
  public VideoCommentApplyHolder_ViewBinding(VideoCommentApplyHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException, with the quoted field
    // named in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentApplyHolder target = this.target;
    // target is nulled before the fields, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivAuthor = null;
    target.tvReplyName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvReply = null;
  }
}
