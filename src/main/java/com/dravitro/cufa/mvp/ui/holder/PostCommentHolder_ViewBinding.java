/*
 * Connects a PostCommentHolder's thirteen view fields to the views of one inflated comment item,
 * then releases them. The constructor looks up each view by resource id and writes it into the
 * holder. unbind nulls the same fields and works only once, because it clears the stored target
 * before touching them.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PostCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as
   * released.
   */
  private PostCommentHolder target;

  @UiThread
  public PostCommentHolder_ViewBinding(PostCommentHolder target, View view) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is absent from the view tree or the view found is
    // not of the requested class. A layout lacking any of these ids therefore fails here rather
    // than at first use. The quoted field name goes into that error message.
    target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(view, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.recyReply = Utils.findRequiredViewAsType(view, R.id.recy_reply, "field 'recyReply'", RecyclerView.class);
    target.tvUnfoldReply = Utils.findRequiredViewAsType(view, R.id.tv_unfold_reply, "field 'tvUnfoldReply'", TextView.class);
    target.ivReplay = Utils.findRequiredViewAsType(view, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    target.llUnfold = Utils.findRequiredViewAsType(view, R.id.ll_unfold, "field 'llUnfold'", LinearLayout.class);
    target.zan = Utils.findRequiredViewAsType(view, R.id.zan, "field 'zan'", ImageView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(view, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentHolder target = this.target;
    // A second unbind fails loudly instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivAuthor = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvReply = null;
    target.recyReply = null;
    target.tvUnfoldReply = null;
    target.ivReplay = null;
    target.llUnfold = null;
    target.zan = null;
    target.tvZanNum = null;
    target.llLike = null;
  }
}
