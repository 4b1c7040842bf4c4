/*
 * Looks up three required child views in the row view of a TeamDataLerderCUFAHolder and stores
 * them in its logo, name and job fields, then sets those fields back to null on unbind. The
 * constructor must run first, and each binding object may be unbound only once.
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

public class TeamDataLerderCUFAHolder_ViewBinding implements Unbinder {
  private TeamDataLerderCUFAHolder target;

  @UiThread
  public TeamDataLerderCUFAHolder_ViewBinding(TeamDataLerderCUFAHolder target, View source) {
    this.target = target;

    target.mIvLeaderTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_leader_team_logo, "field 'mIvLeaderTeamLogo'", ImageView.class);
    target.mTvLeaderTeamName = Utils.findRequiredViewAsType(source, R.id.tv_leader_team_name, "field 'mTvLeaderTeamName'", TextView.class);
    target.mTvLeaderTeamJob = Utils.findRequiredViewAsType(source, R.id.tv_leader_team_job, "field 'mTvLeaderTeamJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataLerderCUFAHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeaderTeamLogo = null;
    target.mTvLeaderTeamName = null;
    target.mTvLeaderTeamJob = null;
  }
}
