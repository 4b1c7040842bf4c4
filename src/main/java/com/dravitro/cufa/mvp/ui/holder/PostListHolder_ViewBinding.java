/*
 * Connects PostListHolder's twelve view fields to the views of one inflated post card, then
 * releases them. The constructor looks up each view by resource id and assigns it. unbind nulls
 * every one of those fields and refuses a second call, because the stored target is cleared first.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PostListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private PostListHolder target;

  @UiThread
  public PostListHolder_ViewBinding(PostListHolder target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; cl must
    // be a ConstraintLayout and recy a RecyclerView. The quoted field name appears in that error
    // message.
    target.imgHeadPortrait = Utils.findRequiredViewAsType(view, R.id.img_head_portrait, "field 'imgHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(view, R.id.recy, "field 'recy'", RecyclerView.class);
    target.imgComments = Utils.findRequiredViewAsType(view, R.id.img_comments, "field 'imgComments'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.imgGiveLike = Utils.findRequiredViewAsType(view, R.id.img_give_like, "field 'imgGiveLike'", ImageView.class);
    target.tvGiveLike = Utils.findRequiredViewAsType(view, R.id.tv_give_like, "field 'tvGiveLike'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(view, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListHolder target = this.target;
    // Calling unbind twice throws here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call reaches the check above.
    this.target = null;

    target.imgHeadPortrait = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.recy = null;
    target.imgComments = null;
    target.tvComments = null;
    target.imgGiveLike = null;
    target.tvGiveLike = null;
    target.llBottom = null;
    target.cl = null;
  }
}
