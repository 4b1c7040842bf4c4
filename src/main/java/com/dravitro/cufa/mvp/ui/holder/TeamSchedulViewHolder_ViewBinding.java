/*
 * Connects the views of a fixture row to the package-visible fields of a TeamSchedulViewHolder and
 * clears them again on unbind. The constructor looks up each view by id inside the source row view
 * and assigns it into the matching holder field. unbind copies the target, marks the binding as
 * spent and nulls every field it set. This stops a second unbind and stops the holder from keeping
 * a grip on views after release. All of this runs on the UI thread.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamSchedulViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is kept only until unbind, which sets it to null.
   */
  private TeamSchedulViewHolder target;

  @UiThread
  public TeamSchedulViewHolder_ViewBinding(TeamSchedulViewHolder target, View source) {
    this.target = target;

    // The top divider is the one view taken as a plain View, so no type check applies to it.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // Each typed lookup throws if the id is missing or the view is of the wrong class. Binding
    // therefore fails at once instead of leaving setData to hit a null field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRounds = Utils.findRequiredViewAsType(source, R.id.tv_rounds, "field 'tvRounds'", TextView.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.tvNameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_home, "field 'tvNameHome'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    target.tvNameAway = Utils.findRequiredViewAsType(source, R.id.tv_name_away, "field 'tvNameAway'", TextView.class);
    target.llAway = Utils.findRequiredViewAsType(source, R.id.ll_away, "field 'llAway'", LinearLayout.class);
    target.tvNumHome = Utils.findRequiredViewAsType(source, R.id.tv_num_home, "field 'tvNumHome'", TextView.class);
    target.tvPenaltyKicksHome = Utils.findRequiredViewAsType(source, R.id.tv_penalty_kicks_home, "field 'tvPenaltyKicksHome'", TextView.class);
    target.ivHomeWin = Utils.findRequiredViewAsType(source, R.id.iv_home_win, "field 'ivHomeWin'", ImageView.class);
    target.tvNumAway = Utils.findRequiredViewAsType(source, R.id.tv_num_away, "field 'tvNumAway'", TextView.class);
    target.tvPenaltyKicksAway = Utils.findRequiredViewAsType(source, R.id.tv_penalty_kicks_away, "field 'tvPenaltyKicksAway'", TextView.class);
    target.ivAwayWin = Utils.findRequiredViewAsType(source, R.id.iv_away_win, "field 'ivAwayWin'", ImageView.class);
    target.ivJingcai = Utils.findRequiredViewAsType(source, R.id.iv_jingcai, "field 'ivJingcai'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    // Despite its field name, this view is fetched as a LinearLayout, and the layout must match or
    // the lookup fails.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.ivMatchLink = Utils.findRequiredViewAsType(source, R.id.iv_match_link, "field 'ivMatchLink'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSchedulViewHolder target = this.target;
    // Calling unbind twice fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, one for each view set in the
    // constructor.
    target.viewLineTop = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRounds = null;
    target.ivHomeLogo = null;
    target.tvNameHome = null;
    target.llHome = null;
    target.ivAwayLogo = null;
    target.tvNameAway = null;
    target.llAway = null;
    target.tvNumHome = null;
    target.tvPenaltyKicksHome = null;
    target.ivHomeWin = null;
    target.tvNumAway = null;
    target.tvPenaltyKicksAway = null;
    target.ivAwayWin = null;
    target.ivJingcai = null;
    target.tvLive = null;
    target.rlContent = null;
    target.rlTotal = null;
    target.ivMatchLink = null;
  }
}
