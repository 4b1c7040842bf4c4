/*
 * Looks up the seven views HomeRankingHolder needs by id in an item view and stores them on the
 * holder. unbind then nulls them, so the holder no longer references those views.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.FreeArrowView;

public class HomeRankingHolder_ViewBinding implements Unbinder {
  private HomeRankingHolder target;

  @UiThread
  public HomeRankingHolder_ViewBinding(HomeRankingHolder target, View source) {
    this.target = target;

    // The two FreeArrowView ids are cast to that custom class. If the layout puts another view
    // type under those ids, the lookup throws here with the quoted field name.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreChange = Utils.findRequiredViewAsType(source, R.id.tv_score_change, "field 'tvScoreChange'", TextView.class);
    target.fvRowRank = Utils.findRequiredViewAsType(source, R.id.fv_row_rank, "field 'fvRowRank'", FreeArrowView.class);
    target.fvRowScore = Utils.findRequiredViewAsType(source, R.id.fv_row_score, "field 'fvRowScore'", FreeArrowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingHolder target = this.target;
    // The target is cleared before the fields, so a later unbind call sees null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvRank = null;
    target.tvScore = null;
    target.tvScoreChange = null;
    target.fvRowRank = null;
    target.fvRowScore = null;
  }
}
