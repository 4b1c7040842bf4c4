/*
 * Connects the view fields of a FavoiteMatchViewHolder to the views in its item layout, and later
 * releases them, under ButterKnife's Unbinder contract. The constructor looks up each id inside
 * the source view and stores the result in the holder's matching field. unbind() first drops its
 * own reference to the holder and then nulls every one of those fields. Call the constructor once
 * and unbind() once, in that order: after unbinding, the holder's fields are null and a second
 * unbind() throws.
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
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class FavoiteMatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until unbind(), and
   * unbind() checks it to detect a repeated call.
   */
  private FavoiteMatchViewHolder target;

  @UiThread
  public FavoiteMatchViewHolder_ViewBinding(FavoiteMatchViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if source has no view with this id, and names the field in the
    // message using the description string. mViewLine is stored as a plain View, so no type is
    // checked.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // The AsType variant also checks the found view against the given class. A layout that swaps
    // in a different widget therefore fails here at bind time, not later when the field is first
    // used.
    target.mViewRoundTop = Utils.findRequiredViewAsType(source, R.id.view_round_top, "field 'mViewRoundTop'", RoundLinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'mIvTeamLeft'", ImageView.class);
    target.mTvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'", TextView.class);
    target.mTvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'mTvScoreLeft'", TextView.class);
    target.mIvTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'mIvTeamRight'", ImageView.class);
    target.mTvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'", TextView.class);
    target.mTvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'mTvScoreRight'", TextView.class);
    target.mTvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'mTvHighlights'", TextView.class);
    target.mViewRoundBottom = Utils.findRequiredViewAsType(source, R.id.view_round_bottom, "field 'mViewRoundBottom'", RoundLinearLayout.class);
    target.tv_end_start = Utils.findRequiredViewAsType(source, R.id.tv_end_start, "field 'tv_end_start'", TextView.class);
    target.tv_finals = Utils.findRequiredViewAsType(source, R.id.tv_finals, "field 'tv_finals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteMatchViewHolder target = this.target;
    // A second unbind() fails loudly here instead of quietly clearing a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mViewRoundTop = null;
    target.mTvTime = null;
    target.mIvTeamLeft = null;
    target.mTvLeftTeamName = null;
    target.mTvScoreLeft = null;
    target.mIvTeamRight = null;
    target.mTvRightTeamName = null;
    target.mTvScoreRight = null;
    target.mTvHighlights = null;
    target.mViewRoundBottom = null;
    target.tv_end_start = null;
    target.tv_finals = null;
  }
}
