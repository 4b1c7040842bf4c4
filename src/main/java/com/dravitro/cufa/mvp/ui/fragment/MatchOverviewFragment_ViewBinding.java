/*
 * Connects a MatchOverviewFragment to its inflated layout by looking up each view by id, checking
 * its type and storing it in the matching fragment field; no click listeners are attached. The
 * views fall into id groups for the seek, history, overview, ongoing, win/draw/loss and cufa
 * sections. unbind nulls every field once, and a second call throws.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.InteractionView;
import com.dravitro.cufa.view.ProportionView;
import com.dravitro.cufa.view.progress.TickCircleProgress;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

public class MatchOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null value to detect a
   * repeated call.
   */
  private MatchOverviewFragment target;

  /**
   * Each Utils.findRequiredViewAsType call throws IllegalStateException when source lacks the id
   * or the view is not of the given class, and it names the field from its quoted description. The
   * layout must therefore contain every one of these views with a compatible type.
   */
  @UiThread
  public MatchOverviewFragment_ViewBinding(MatchOverviewFragment target, View source) {
    this.target = target;

    // Header row, team logos and names for the ll_seek section, ending with the ll_seek container
    // itself as a RoundLinearLayout.
    target.llSeekTop = Utils.findRequiredViewAsType(source, R.id.ll_seek_top, "field 'llSeekTop'", LinearLayout.class);
    target.icSeekHomeLogo = Utils.findRequiredViewAsType(source, R.id.ic_seek_home_logo, "field 'icSeekHomeLogo'", ImageView.class);
    target.tvSeekHomeName = Utils.findRequiredViewAsType(source, R.id.tv_seek_home_name, "field 'tvSeekHomeName'", TextView.class);
    target.tvSeekAwayName = Utils.findRequiredViewAsType(source, R.id.tv_seek_away_name, "field 'tvSeekAwayName'", TextView.class);
    target.icSeekAwayLogo = Utils.findRequiredViewAsType(source, R.id.ic_seek_away_logo, "field 'icSeekAwayLogo'", ImageView.class);
    // ll_match_data is checked as a RelativeLayout, so the view under that id must be a
    // RelativeLayout or a subclass of it.
    target.llMatchData = Utils.findRequiredViewAsType(source, R.id.ll_match_data, "field 'llMatchData'", RelativeLayout.class);
    target.llSeek = Utils.findRequiredViewAsType(source, R.id.ll_seek, "field 'llSeek'", RoundLinearLayout.class);
    // The history section pairs a TickCircleProgress with a name label for each side, inside a
    // RoundRelativeLayout container.
    target.llHistoryTop = Utils.findRequiredViewAsType(source, R.id.ll_history_top, "field 'llHistoryTop'", LinearLayout.class);
    target.progressHome = Utils.findRequiredViewAsType(source, R.id.progress_home, "field 'progressHome'", TickCircleProgress.class);
    target.tvHistoryHomeName = Utils.findRequiredViewAsType(source, R.id.tv_history_home_name, "field 'tvHistoryHomeName'", TextView.class);
    target.progressAway = Utils.findRequiredViewAsType(source, R.id.progress_away, "field 'progressAway'", TickCircleProgress.class);
    target.tvHistoryAwayName = Utils.findRequiredViewAsType(source, R.id.tv_history_away_name, "field 'tvHistoryAwayName'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", RoundRelativeLayout.class);
    // Two separate RecyclerViews, rv_match_overview and rv_match_event, are bound for the overview
    // section under the RoundLinearLayout ll_overview.
    target.llOverviewTop = Utils.findRequiredViewAsType(source, R.id.ll_overview_top, "field 'llOverviewTop'", LinearLayout.class);
    target.rvMatchOverview = Utils.findRequiredViewAsType(source, R.id.rv_match_overview, "field 'rvMatchOverview'", RecyclerView.class);
    target.rvMatchEvent = Utils.findRequiredViewAsType(source, R.id.rv_match_event, "field 'rvMatchEvent'", RecyclerView.class);
    target.llOverview = Utils.findRequiredViewAsType(source, R.id.ll_overview, "field 'llOverview'", RoundLinearLayout.class);
    // Rate labels for the home and away sides.
    target.tvHomeRate = Utils.findRequiredViewAsType(source, R.id.tv_home_rate, "field 'tvHomeRate'", TextView.class);
    target.tvAwayRate = Utils.findRequiredViewAsType(source, R.id.tv_away_rate, "field 'tvAwayRate'", TextView.class);
    // Views with the _ongoing suffix hold the title and the logos, names and scores for both
    // sides. tv_min_ongoing is bound later, after ll_ongoing; that order has no effect, because
    // every lookup reads source independently and order only decides which missing id is reported
    // first.
    target.tvMatchTitleOngoing = Utils.findRequiredViewAsType(source, R.id.tv_match_title_ongoing, "field 'tvMatchTitleOngoing'", TextView.class);
    target.ivHomeLogoOngoing = Utils.findRequiredViewAsType(source, R.id.iv_home_logo_ongoing, "field 'ivHomeLogoOngoing'", ImageView.class);
    target.tvHomeNameOngoing = Utils.findRequiredViewAsType(source, R.id.tv_home_name_ongoing, "field 'tvHomeNameOngoing'", TextView.class);
    target.tvHomeScoreOngoing = Utils.findRequiredViewAsType(source, R.id.tv_home_score_ongoing, "field 'tvHomeScoreOngoing'", TextView.class);
    target.tvAwayScoreOngoing = Utils.findRequiredViewAsType(source, R.id.tv_away_score_ongoing, "field 'tvAwayScoreOngoing'", TextView.class);
    target.ivAwayLogoOngoing = Utils.findRequiredViewAsType(source, R.id.iv_away_logo_ongoing, "field 'ivAwayLogoOngoing'", ImageView.class);
    target.tvAwayNameOngoing = Utils.findRequiredViewAsType(source, R.id.tv_away_name_ongoing, "field 'tvAwayNameOngoing'", TextView.class);
    // Left and right InteractionView, with the ProportionView looked up between them.
    target.ivLikeLeft = Utils.findRequiredViewAsType(source, R.id.iv_like_left, "field 'ivLikeLeft'", InteractionView.class);
    target.proportionView = Utils.findRequiredViewAsType(source, R.id.proportion_view, "field 'proportionView'", ProportionView.class);
    target.ivLikeRight = Utils.findRequiredViewAsType(source, R.id.iv_like_right, "field 'ivLikeRight'", InteractionView.class);
    target.llOngoing = Utils.findRequiredViewAsType(source, R.id.ll_ongoing, "field 'llOngoing'", RoundLinearLayout.class);
    target.tvMinOngoing = Utils.findRequiredViewAsType(source, R.id.tv_min_ongoing, "field 'tvMinOngoing'", TextView.class);
    // The _overview header has its own logos and names for both teams, separate from the _ongoing
    // and _cufa views, so each section has its own copies to fill.
    target.ivHomeLogoOverview = Utils.findRequiredViewAsType(source, R.id.iv_home_logo_overview, "field 'ivHomeLogoOverview'", ImageView.class);
    target.tvHomeTeamnameOverview = Utils.findRequiredViewAsType(source, R.id.tv_home_teamname_overview, "field 'tvHomeTeamnameOverview'", TextView.class);
    target.tvAwayTeamnameOverview = Utils.findRequiredViewAsType(source, R.id.tv_away_teamname_overview, "field 'tvAwayTeamnameOverview'", TextView.class);
    target.ivAwayLogoOverview = Utils.findRequiredViewAsType(source, R.id.iv_away_logo_overview, "field 'ivAwayLogoOverview'", ImageView.class);
    // Win, draw and loss each pair a label with a container. rrl_draw is checked as a plain
    // RelativeLayout, while rrl_win and rrl_loss must be RoundRelativeLayout. The two support
    // labels are looked up between them.
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.rrlWin = Utils.findRequiredViewAsType(source, R.id.rrl_win, "field 'rrlWin'", RoundRelativeLayout.class);
    target.tvDraw = Utils.findRequiredViewAsType(source, R.id.tv_draw, "field 'tvDraw'", TextView.class);
    target.tvSupportLeft = Utils.findRequiredViewAsType(source, R.id.tv_support_left, "field 'tvSupportLeft'", TextView.class);
    target.tvSupportRight = Utils.findRequiredViewAsType(source, R.id.tv_support_right, "field 'tvSupportRight'", TextView.class);
    target.rrlDraw = Utils.findRequiredViewAsType(source, R.id.rrl_draw, "field 'rrlDraw'", RelativeLayout.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.rrlLoss = Utils.findRequiredViewAsType(source, R.id.rrl_loss, "field 'rrlLoss'", RoundRelativeLayout.class);
    // llSeekAll is a LinearLayout, separate from the ll_seek container bound above.
    target.llSeekAll = Utils.findRequiredViewAsType(source, R.id.ll_seek_all, "field 'llSeekAll'", LinearLayout.class);
    // The cufa group has a header row, a RoundLinearLayout container, logos and names, and a
    // RecyclerView that is bound last.
    target.llCufaTop = Utils.findRequiredViewAsType(source, R.id.ll_cufa_top, "field 'llCufaTop'", LinearLayout.class);
    target.llCufa = Utils.findRequiredViewAsType(source, R.id.ll_cufa, "field 'llCufa'", RoundLinearLayout.class);
    target.ivHomelogoCufa = Utils.findRequiredViewAsType(source, R.id.iv_homelogo_cufa, "field 'ivHomelogoCufa'", ImageView.class);
    target.tvHomeTeamnameCufa = Utils.findRequiredViewAsType(source, R.id.tv_home_teamname_cufa, "field 'tvHomeTeamnameCufa'", TextView.class);
    target.tvAwayTeamnameCufa = Utils.findRequiredViewAsType(source, R.id.tv_away_teamname_cufa, "field 'tvAwayTeamnameCufa'", TextView.class);
    target.ivAwaylogoCufa = Utils.findRequiredViewAsType(source, R.id.iv_awaylogo_cufa, "field 'ivAwaylogoCufa'", ImageView.class);
    target.rvCufaHistoryround = Utils.findRequiredViewAsType(source, R.id.rv_cufa_historyround, "field 'rvCufaHistoryround'", RecyclerView.class);
  }

  /**
   * No listeners are attached in the constructor, so unbinding only has to clear fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the remaining lines reach the
    // fragment, while any later call sees null and throws.
    MatchOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order. A view added to the
    // constructor needs a matching line here, or the fragment keeps holding it after unbind.
    target.llSeekTop = null;
    target.icSeekHomeLogo = null;
    target.tvSeekHomeName = null;
    target.tvSeekAwayName = null;
    target.icSeekAwayLogo = null;
    target.llMatchData = null;
    target.llSeek = null;
    target.llHistoryTop = null;
    target.progressHome = null;
    target.tvHistoryHomeName = null;
    target.progressAway = null;
    target.tvHistoryAwayName = null;
    target.llHistory = null;
    target.llOverviewTop = null;
    target.rvMatchOverview = null;
    target.rvMatchEvent = null;
    target.llOverview = null;
    target.tvHomeRate = null;
    target.tvAwayRate = null;
    target.tvMatchTitleOngoing = null;
    target.ivHomeLogoOngoing = null;
    target.tvHomeNameOngoing = null;
    target.tvHomeScoreOngoing = null;
    target.tvAwayScoreOngoing = null;
    target.ivAwayLogoOngoing = null;
    target.tvAwayNameOngoing = null;
    target.ivLikeLeft = null;
    target.proportionView = null;
    target.ivLikeRight = null;
    target.llOngoing = null;
    target.tvMinOngoing = null;
    target.ivHomeLogoOverview = null;
    target.tvHomeTeamnameOverview = null;
    target.tvAwayTeamnameOverview = null;
    target.ivAwayLogoOverview = null;
    target.tvWin = null;
    target.rrlWin = null;
    target.tvDraw = null;
    target.tvSupportLeft = null;
    target.tvSupportRight = null;
    target.rrlDraw = null;
    target.tvLoss = null;
    target.rrlLoss = null;
    target.llSeekAll = null;
    target.llCufaTop = null;
    target.llCufa = null;
    target.ivHomelogoCufa = null;
    target.tvHomeTeamnameCufa = null;
    target.tvAwayTeamnameCufa = null;
    target.ivAwaylogoCufa = null;
    target.rvCufaHistoryround = null;
  }
}
