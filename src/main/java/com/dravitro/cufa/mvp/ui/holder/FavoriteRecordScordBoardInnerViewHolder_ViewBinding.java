/*
 * Fills the eleven view fields of a scoreboard row holder from its item view and clears them on
 * unbind. Each field is looked up by id in the constructor, and all but one are cast to their
 * widget types. The bottom line is fetched as a plain View with no cast. unbind is allowed once,
 * because it clears the target reference before nulling the fields.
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

public class FavoriteRecordScordBoardInnerViewHolder_ViewBinding implements Unbinder {
  private FavoriteRecordScordBoardInnerViewHolder target;

  @UiThread
  public FavoriteRecordScordBoardInnerViewHolder_ViewBinding(
      FavoriteRecordScordBoardInnerViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // The ImageView field is bound to the id tv_logo, so the layout must declare that id on an
    // image view.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    target.tvWinNum = Utils.findRequiredViewAsType(source, R.id.tv_win_num, "field 'tvWinNum'", TextView.class);
    target.tvDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_draw_num, "field 'tvDrawNum'", TextView.class);
    target.tvLossNum = Utils.findRequiredViewAsType(source, R.id.tv_loss_num, "field 'tvLossNum'", TextView.class);
    target.tvWinLoss = Utils.findRequiredViewAsType(source, R.id.tv_win_loss, "field 'tvWinLoss'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // A required lookup without a type check, because the field is declared as a plain View.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteRecordScordBoardInnerViewHolder target = this.target;
    // Calling unbind a second time throws rather than failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes any later unbind call hit the check above.
    this.target = null;

    target.tvIndex = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvMatchNum = null;
    target.tvWinNum = null;
    target.tvDrawNum = null;
    target.tvLossNum = null;
    target.tvWinLoss = null;
    target.tvScore = null;
    target.viewBottomLine = null;
    target.llTeam = null;
  }
}
