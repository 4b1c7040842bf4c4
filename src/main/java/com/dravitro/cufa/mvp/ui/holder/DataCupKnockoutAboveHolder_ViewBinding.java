/*
 * Connects a DataCupKnockoutAboveHolder to its views: the inner grid, two team names, two score
 * fields, two logos and two tappable team areas. All of these are nulled on unbind, and each
 * lookup requires its id to exist in the item layout.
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

public class DataCupKnockoutAboveHolder_ViewBinding implements Unbinder {
  private DataCupKnockoutAboveHolder target;

  @UiThread
  public DataCupKnockoutAboveHolder_ViewBinding(DataCupKnockoutAboveHolder target, View source) {
    this.target = target;

    // The grid is looked up as a RecyclerView. A layout that puts another view class under this id
    // fails here, not later when the layout manager is set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'", TextView.class);
    target.mTvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mIvTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'mIvTeamLeft'", ImageView.class);
    target.mIvTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'mIvTeamRight'", ImageView.class);
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCupKnockoutAboveHolder target = this.target;
    // unbind works once. The target is nulled first, so a second call sees null and throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvLeftTeamName = null;
    target.mTvRightTeamName = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mIvTeamLeft = null;
    target.mIvTeamRight = null;
    target.mRlLeft = null;
    target.mRlRight = null;
  }
}
