/*
 * Looks up the two TextViews, the logo ImageView and the ll_total LinearLayout in the row view and
 * assigns them to PlayerInforCoachViewHolder's fields; unbind nulls the same four fields. The
 * LinearLayout must be bound before setData runs, since setData attaches its click listener to it.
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

public class PlayerInforCoachViewHolder_ViewBinding implements Unbinder {
  private PlayerInforCoachViewHolder target;

  @UiThread
  public PlayerInforCoachViewHolder_ViewBinding(PlayerInforCoachViewHolder target, View source) {
    this.target = target;

    // Ids are resolved against source, not the holder. A missing id or a mismatched view class
    // fails here with the quoted field name.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mIvTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'mIvTeamLogo'", ImageView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforCoachViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvName = null;
    target.mIvTeamLogo = null;
    target.mLlTotal = null;
  }
}
