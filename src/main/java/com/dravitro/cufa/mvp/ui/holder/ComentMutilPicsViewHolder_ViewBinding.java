/*
 * Attaches the nineteen views of the multi-picture comment row to the holder's package-private
 * fields and detaches them again. The constructor runs on the UI thread with the inflated row as
 * source. Each view is found by resource id and checked against the field's declared class. unbind
 * drops the holder link first, then nulls every field, so the holder stops referencing its views;
 * it can succeed only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;

public class ComentMutilPicsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ComentMutilPicsViewHolder target;

  @UiThread
  public ComentMutilPicsViewHolder_ViewBinding(ComentMutilPicsViewHolder target, View source) {
    this.target = target;

    // Throws instead of returning null when iv_head is missing from source or is not an ImageView,
    // so a layout mismatch surfaces at bind time.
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
    // Must resolve to a RecyclerView, since the holder's setData installs a layout manager and
    // adapter on it.
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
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
    ComentMutilPicsViewHolder target = this.target;
    // The stored target is read and checked before anything is cleared, so a second call throws
    // without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments; a field bound there but not cleared
    // here would keep its view referenced after unbind.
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
    target.rvPics = null;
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
