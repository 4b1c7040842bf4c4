/*
 * Connects the view fields of TeamDataplayerDetailsNewHolder. The constructor finds each bound id
 * in the item view and casts it to the field's type, and unbind drops every reference.
 * Construction must come before any setData call, because the holder's methods use these fields
 * directly.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataplayerDetailsNewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind and also records the bound state: a non-null value means the
   * fields are still bound.
   */
  private TeamDataplayerDetailsNewHolder target;

  @UiThread
  public TeamDataplayerDetailsNewHolder_ViewBinding(TeamDataplayerDetailsNewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the layout lacks the
    // id or the view has a different type. A layout change therefore shows up at bind time rather
    // than as a later null.
    target.mll_palyer = Utils.findRequiredViewAsType(source, R.id.ll_palyer, "field 'mll_palyer'", LinearLayout.class);
    target.mTeam_data_player_logo = Utils.findRequiredViewAsType(source, R.id.team_data_player_logo, "field 'mTeam_data_player_logo'", ImageView.class);
    target.mTeam_data_player_name = Utils.findRequiredViewAsType(source, R.id.team_data_player_name, "field 'mTeam_data_player_name'", TextView.class);
    target.mTeam_data_player_id = Utils.findRequiredViewAsType(source, R.id.team_data_player_id, "field 'mTeam_data_player_id'", TextView.class);
    target.mTeam_data_player_jersey = Utils.findRequiredViewAsType(source, R.id.team_data_player_jersey, "field 'mTeam_data_player_jersey'", TextView.class);
    target.mTeam_data_player_goals = Utils.findRequiredViewAsType(source, R.id.team_data_player_goals, "field 'mTeam_data_player_goals'", TextView.class);
    target.mTeam_data_player_assists = Utils.findRequiredViewAsType(source, R.id.team_data_player_assists, "field 'mTeam_data_player_assists'", TextView.class);
    target.mTeam_data_player_matches = Utils.findRequiredViewAsType(source, R.id.team_data_player_matches, "field 'mTeam_data_player_matches'", TextView.class);
    target.mTeam_data_player_market_value = Utils.findRequiredViewAsType(source, R.id.team_data_player_market_value, "field 'mTeam_data_player_market_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataplayerDetailsNewHolder target = this.target;
    // A second unbind throws instead of being ignored, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder keeps no references to its views.
    target.mll_palyer = null;
    target.mTeam_data_player_logo = null;
    target.mTeam_data_player_name = null;
    target.mTeam_data_player_id = null;
    target.mTeam_data_player_jersey = null;
    target.mTeam_data_player_goals = null;
    target.mTeam_data_player_assists = null;
    target.mTeam_data_player_matches = null;
    target.mTeam_data_player_market_value = null;
  }
}
