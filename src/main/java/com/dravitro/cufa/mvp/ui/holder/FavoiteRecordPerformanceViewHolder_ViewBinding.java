/*
 * Binds the nine views of a FavoiteRecordPerformanceViewHolder row under ButterKnife's Unbinder
 * contract, and releases them again. The constructor finds the rank view, the league and recent
 * win, draw and loss views, the score view and a bottom line, all by id. Each one except the line
 * is also type-checked as a TextView. unbind() clears the holder reference first and then nulls
 * all nine fields. Bind once, unbind once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FavoiteRecordPerformanceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null until unbind(), and unbind() relies on that to refuse a
   * second call.
   */
  private FavoiteRecordPerformanceViewHolder target;

  @UiThread
  public FavoiteRecordPerformanceViewHolder_ViewBinding(FavoiteRecordPerformanceViewHolder target,
                                                        View source) {
    this.target = target;

    // Throws if tv_data is missing or is not a TextView. The message names tvData, so a layout
    // mismatch is easy to trace.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvLeagueWin = Utils.findRequiredViewAsType(source, R.id.tv_league_win, "field 'tvLeagueWin'", TextView.class);
    target.tvLeagueDraw = Utils.findRequiredViewAsType(source, R.id.tv_league_draw, "field 'tvLeagueDraw'", TextView.class);
    target.tvLeagueLoss = Utils.findRequiredViewAsType(source, R.id.tv_league_loss, "field 'tvLeagueLoss'", TextView.class);
    // The three recent-form views are bound here just like the league ones, so the layout must
    // contain all of them or binding fails.
    target.tvNearWin = Utils.findRequiredViewAsType(source, R.id.tv_near_win, "field 'tvNearWin'", TextView.class);
    target.tvNearDraw = Utils.findRequiredViewAsType(source, R.id.tv_near_draw, "field 'tvNearDraw'", TextView.class);
    target.tvNearLoss = Utils.findRequiredViewAsType(source, R.id.tv_near_loss, "field 'tvNearLoss'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // Fetched without a type check. Any View carrying this id will do.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteRecordPerformanceViewHolder target = this.target;
    // A repeated unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvLeagueWin = null;
    target.tvLeagueDraw = null;
    target.tvLeagueLoss = null;
    target.tvNearWin = null;
    target.tvNearDraw = null;
    target.tvNearLoss = null;
    target.tvScore = null;
    target.viewBottomLine = null;
  }
}
