/*
 * Finds the tile's logo, tag, name, background and container views by id and assigns them to the
 * holder. unbind clears them.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class TeamListViewHolder_ViewBinding implements Unbinder {
  private TeamListViewHolder target;

  @UiThread
  public TeamListViewHolder_ViewBinding(TeamListViewHolder target, View source) {
    this.target = target;

    target.mIvTeamicon = Utils.findRequiredViewAsType(source, R.id.iv_teamicon, "field 'mIvTeamicon'", ImageView.class);
    target.mIvSelectTag = Utils.findRequiredViewAsType(source, R.id.iv_select_tag, "field 'mIvSelectTag'", ImageView.class);
    target.mTvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_teamname, "field 'mTvTeamname'", TextView.class);
    // rl_bg must be a RoundLinearLayout, because the holder sets its background through
    // getDelegate().
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RoundLinearLayout.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListViewHolder target = this.target;
    // A repeated unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTeamicon = null;
    target.mIvSelectTag = null;
    target.mTvTeamname = null;
    target.mRlBg = null;
    target.mRlItem = null;
  }
}
