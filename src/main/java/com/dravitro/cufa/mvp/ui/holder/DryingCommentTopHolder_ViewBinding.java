/*
 * Binds the views of a comment-page header layout into the package-visible fields of
 * DryingCommentTopHolder, and releases them again. The constructor resolves every field from
 * `source` in one pass. `unbind` may run only once after that and nulls the same fields so the
 * holder stops referencing the view tree.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class DryingCommentTopHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is nulled by `unbind`, which also serves as the marker that
   * bindings were already cleared.
   */
  private DryingCommentTopHolder target;

  @UiThread
  public DryingCommentTopHolder_ViewBinding(DryingCommentTopHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing an id, or holding a view of a different class,
    // fails with an exception that names the field in the quoted description instead of leaving
    // the field null.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'mRlPic'", RecyclerView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
    target.mTvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'mTvActionTime'", TextView.class);
    target.mLlAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'mLlAction'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The follow label must be the project's RoundTextView, not just any TextView, or this
    // cast-checked lookup fails.
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    target.mIvAboutZan = Utils.findRequiredViewAsType(source, R.id.iv_about_zan, "field 'mIvAboutZan'", ImageView.class);
    target.mTvCountZan = Utils.findRequiredViewAsType(source, R.id.tv_count_zan, "field 'mTvCountZan'", TextView.class);
    target.mTvCountCollection = Utils.findRequiredViewAsType(source, R.id.tv_count_collection, "field 'mTvCountCollection'", TextView.class);
    target.mLayGood = Utils.findRequiredViewAsType(source, R.id.lay_good, "field 'mLayGood'", LinearLayout.class);
    target.mIvReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'mIvReport'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call through, as marked by CallSuper, so these fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DryingCommentTopHolder target = this.target;
    // A second call throws rather than silently doing nothing, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a failure midway still leaves this
    // binding marked as used.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRlPic = null;
    target.mIvComment = null;
    target.mTvCommentNum = null;
    target.mIvCollection = null;
    target.mIvShare = null;
    target.mIvAction = null;
    target.mTvActionTime = null;
    target.mLlAction = null;
    target.mTvTitle = null;
    target.mTvFollow = null;
    target.mIvAboutZan = null;
    target.mTvCountZan = null;
    target.mTvCountCollection = null;
    target.mLayGood = null;
    target.mIvReport = null;
  }
}
