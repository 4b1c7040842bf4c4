/*
 * Finds each view that VideoCommentHolder marks with @BindView in the given root view and stores
 * it in the holder's fields; unbind sets them back to null. The constructor must run before
 * setData reads the fields. findRequiredViewAsType throws IllegalStateException when an id is
 * missing from the root or the view has another type, so the layout must contain every id used
 * here.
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

public class VideoCommentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null in unbind, which marks the binding as
   * cleared.
   */
  private VideoCommentHolder target;

  @UiThread
  public VideoCommentHolder_ViewBinding(VideoCommentHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.recyReply = Utils.findRequiredViewAsType(source, R.id.recy_reply, "field 'recyReply'", RecyclerView.class);
    target.tvUnfoldReply = Utils.findRequiredViewAsType(source, R.id.tv_unfold_reply, "field 'tvUnfoldReply'", TextView.class);
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    target.llUnfold = Utils.findRequiredViewAsType(source, R.id.ll_unfold, "field 'llUnfold'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentHolder target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled, so the holder no longer holds the view tree; setData after this
    // would read null fields.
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
  }
}
