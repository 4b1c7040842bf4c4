/*
 * Binds the logo, team text and record views of a TeamDataLerderHolder from the row view by id. On
 * unbind it drops the holder reference first and then nulls those three fields, so neither the
 * binding nor the holder keeps the views.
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

public class TeamDataLerderHolder_ViewBinding implements Unbinder {
  private TeamDataLerderHolder target;

  @UiThread
  public TeamDataLerderHolder_ViewBinding(TeamDataLerderHolder target, View source) {
    this.target = target;

    target.mIvLeaderTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_leader_team_logo, "field 'mIvLeaderTeamLogo'", ImageView.class);
    target.mTvLeaderTeam = Utils.findRequiredViewAsType(source, R.id.tv_leader_team, "field 'mTvLeaderTeam'", TextView.class);
    target.mTvLeaderTeamRecord = Utils.findRequiredViewAsType(source, R.id.tv_leader_team_record, "field 'mTvLeaderTeamRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataLerderHolder target = this.target;
    // Guards against a second unbind: once target is cleared, any further call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeaderTeamLogo = null;
    target.mTvLeaderTeam = null;
    target.mTvLeaderTeamRecord = null;
  }
}
