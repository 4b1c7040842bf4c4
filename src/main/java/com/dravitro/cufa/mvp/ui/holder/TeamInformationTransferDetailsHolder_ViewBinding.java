/*
 * Finds the nine views of a transfer row by id, checks their types and assigns them to the holder.
 * unbind clears every one of them.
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

public class TeamInformationTransferDetailsHolder_ViewBinding implements Unbinder {
  private TeamInformationTransferDetailsHolder target;

  @UiThread
  public TeamInformationTransferDetailsHolder_ViewBinding(TeamInformationTransferDetailsHolder target,
      View source) {
    this.target = target;

    target.iv_player_info_logo = Utils.findRequiredViewAsType(source, R.id.iv_player_info_logo, "field 'iv_player_info_logo'", ImageView.class);
    target.tv_player_info_name = Utils.findRequiredViewAsType(source, R.id.tv_player_info_name, "field 'tv_player_info_name'", TextView.class);
    // Here the image field is looked up under tv_from_team_logo and, next line, the text field
    // under iv_from_team_name. If either layout id is renamed, these pairings with the holder's
    // fields must be kept.
    target.iv_from_team_logo = Utils.findRequiredViewAsType(source, R.id.tv_from_team_logo, "field 'iv_from_team_logo'", ImageView.class);
    target.tv_from_team_name = Utils.findRequiredViewAsType(source, R.id.iv_from_team_name, "field 'tv_from_team_name'", TextView.class);
    target.tv_transfer_type = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tv_transfer_type'", TextView.class);
    target.tv_transfer_time = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tv_transfer_time'", TextView.class);
    target.iv_to_team_logo = Utils.findRequiredViewAsType(source, R.id.iv_to_team_logo, "field 'iv_to_team_logo'", ImageView.class);
    target.tv_to_team_name = Utils.findRequiredViewAsType(source, R.id.tv_to_team_name, "field 'tv_to_team_name'", TextView.class);
    // mView is the divider that the holder hides on the last row, so it only needs to be a View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInformationTransferDetailsHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_player_info_logo = null;
    target.tv_player_info_name = null;
    target.iv_from_team_logo = null;
    target.tv_from_team_name = null;
    target.tv_transfer_type = null;
    target.tv_transfer_time = null;
    target.iv_to_team_logo = null;
    target.tv_to_team_name = null;
    target.mView = null;
  }
}
