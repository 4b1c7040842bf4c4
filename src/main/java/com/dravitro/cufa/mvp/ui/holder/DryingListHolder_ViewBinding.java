/*
 * Binds the feed-row views of DryingListHolder by id and clears them on `unbind`. The constructor
 * fills every field, and `unbind` nulls them once afterwards.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class DryingListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by `unbind`, after which a second `unbind` throws.
   */
  private DryingListHolder target;

  @UiThread
  public DryingListHolder_ViewBinding(DryingListHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view class in the layout fails
    // immediately with the quoted field name.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // The name field comes from `tv_username` here, so the holder's click switch must use that id,
    // not `tv_name`.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'mRlPic'", RecyclerView.class);
    target.mTvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_give_thumbs, "field 'mTvHeartNum'", TextView.class);
    target.mTvPushTitle = Utils.findRequiredViewAsType(source, R.id.tv_publishTitle, "field 'mTvPushTitle'", TextView.class);
    // The `iv_comment` view has to be a TextView, because the holder writes the comment count into
    // it.
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mRltitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRltitle'", RelativeLayout.class);
    // The divider is looked up as a plain View, so any view class is accepted for `view_line`.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvZhiDing = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'mTvZhiDing'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryingListHolder target = this.target;
    // Calling `unbind` twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRlPic = null;
    target.mTvHeartNum = null;
    target.mTvPushTitle = null;
    target.mIvComment = null;
    target.mIvShare = null;
    target.mRltitle = null;
    target.mViewLine = null;
    target.mTvZhiDing = null;
  }
}
