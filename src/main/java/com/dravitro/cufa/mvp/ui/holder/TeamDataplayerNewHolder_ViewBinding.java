/*
 * Looks up the header text, row container and nested RecyclerView of a TeamDataplayerNewHolder by
 * id and type during construction, and nulls them on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataplayerNewHolder_ViewBinding implements Unbinder {
  private TeamDataplayerNewHolder target;

  @UiThread
  public TeamDataplayerNewHolder_ViewBinding(TeamDataplayerNewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the layout lacks the id or holds a different
    // view type.
    target.mll_palyer = Utils.findRequiredViewAsType(source, R.id.ll_palyer, "field 'mll_palyer'", LinearLayout.class);
    target.mteam_data_player_position = Utils.findRequiredViewAsType(source, R.id.team_data_player_position, "field 'mteam_data_player_position'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataplayerNewHolder target = this.target;
    // Clearing target on the first unbind makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mll_palyer = null;
    target.mteam_data_player_position = null;
    target.mRecyclerview = null;
  }
}
