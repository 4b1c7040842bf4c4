/*
 * Connects SearchTeamViewHolder's six bound fields to its item layout, including the RoundTextView
 * that serves as the follow button. unbind nulls them all again. Required lookups throw at bind
 * time when an id is missing or the view has another type. view_line is looked up as a plain View
 * because only its visibility is changed. Once target is cleared, a repeated unbind throws
 * "Bindings already cleared.".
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class SearchTeamViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; it is nulled on unbind, and that null is what the guard in unbind
   * checks.
   */
  private SearchTeamViewHolder target;

  @UiThread
  public SearchTeamViewHolder_ViewBinding(SearchTeamViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The follow button must be a RoundTextView in the layout, because the holder uses its
    // getDelegate() to set stroke and background colors.
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvFollow = null;
    target.mLlImage = null;
    target.mRlTotal = null;
    target.mViewLine = null;
  }
}
