/*
 * Finds the time, address and two team TextViews plus the RoundTextView score badge in the row
 * view and stores them in PlayerInforLawMatchListViewHolder. unbind nulls all five, along with the
 * binding's own target.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class PlayerInforLawMatchListViewHolder_ViewBinding implements Unbinder {
  private PlayerInforLawMatchListViewHolder target;

  @UiThread
  public PlayerInforLawMatchListViewHolder_ViewBinding(PlayerInforLawMatchListViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTeam01 = Utils.findRequiredViewAsType(source, R.id.tv_team01, "field 'tvTeam01'", TextView.class);
    // The badge is looked up as a RoundTextView to match the holder's field, which setData colors
    // through getDelegate(). A layout with a plain TextView here fails the type check.
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", RoundTextView.class);
    target.tvTeam02 = Utils.findRequiredViewAsType(source, R.id.tv_team02, "field 'tvTeam02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target first and nulling the field makes a repeated unbind throw instead of
    // clearing the views twice.
    PlayerInforLawMatchListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvTeam01 = null;
    target.tvVs = null;
    target.tvTeam02 = null;
  }
}
