/*
 * Connects the nine views of a TeamDataplayerDetailsHolder row to its fields: the clickable
 * container, the portrait, and the name, role, jersey, goals, assists, matches and market-value
 * texts. The constructor looks each one up by id in the source view. unbind drops the holder
 * reference and then nulls the same nine fields, so the holder no longer keeps the views.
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

public class TeamDataplayerDetailsHolder_ViewBinding implements Unbinder {
  private TeamDataplayerDetailsHolder target;

  @UiThread
  public TeamDataplayerDetailsHolder_ViewBinding(TeamDataplayerDetailsHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the name of the field it fills, which ButterKnife uses in its error
    // message when the view is missing or of another type. The container must be a LinearLayout
    // and the portrait an ImageView.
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
    TeamDataplayerDetailsHolder target = this.target;
    // The target is nulled before the fields, so a repeated call hits this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
