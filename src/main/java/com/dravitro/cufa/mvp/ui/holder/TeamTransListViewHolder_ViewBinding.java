/*
 * Sets the holder's annotated view fields from views found by id under the row's root view, and
 * clears them again. The constructor needs every listed id to be present in the source view.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, and the quoted field
 * name appears in that error. unbind nulls this.target and each view field, so it works only once
 * per binding.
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

public class TeamTransListViewHolder_ViewBinding implements Unbinder {
  private TeamTransListViewHolder target;

  @UiThread
  public TeamTransListViewHolder_ViewBinding(TeamTransListViewHolder target, View source) {
    this.target = target;

    target.mIvTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'mIvTeam'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTeam01 = Utils.findRequiredViewAsType(source, R.id.tv_team01, "field 'mTvTeam01'", TextView.class);
    target.mTvTeam02 = Utils.findRequiredViewAsType(source, R.id.tv_team02, "field 'mTvTeam02'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.iv_team_left = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'iv_team_left'", ImageView.class);
    target.iv_team_right = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'iv_team_right'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTransListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTeam = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvTeam01 = null;
    target.mTvTeam02 = null;
    target.mTvType = null;
    target.iv_team_left = null;
    target.iv_team_right = null;
    target.tv_time = null;
  }
}
