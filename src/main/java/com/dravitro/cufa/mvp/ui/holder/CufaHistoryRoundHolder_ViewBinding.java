/*
 * Connects the history row's three text fields to tv_home_position, tv_season_name and
 * tv_away_position, and nulls them on unbind. Binding fails immediately when one of the ids is
 * missing from the layout or is not a TextView, so the holder can rely on all three being set.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CufaHistoryRoundHolder_ViewBinding implements Unbinder {
  private CufaHistoryRoundHolder target;

  @UiThread
  public CufaHistoryRoundHolder_ViewBinding(CufaHistoryRoundHolder target, View source) {
    this.target = target;

    target.tvHomePosition = Utils.findRequiredViewAsType(source, R.id.tv_home_position, "field 'tvHomePosition'", TextView.class);
    target.tvSeasonName = Utils.findRequiredViewAsType(source, R.id.tv_season_name, "field 'tvSeasonName'", TextView.class);
    target.tvAwayPosition = Utils.findRequiredViewAsType(source, R.id.tv_away_position, "field 'tvAwayPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CufaHistoryRoundHolder target = this.target;
    // The null check makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomePosition = null;
    target.tvSeasonName = null;
    target.tvAwayPosition = null;
  }
}
