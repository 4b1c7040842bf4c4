/*
 * Connects TeamDataCUFAFragment's season selectors, statistic TextViews, top-player names, numbers
 * and logos, containers and list to the views under the given root. Six player logos and the two
 * season selectors are both fields and click targets, and all eight send clicks to the fragment's
 * onClick. Each of the eight is also kept in a view_ field so unbind can remove its listener after
 * the fragment fields are cleared. There is only the two-argument constructor, so the fragment
 * supplies the root view, and unbind may run once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataCUFAFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which is how a second unbind is detected.
   */
  private TeamDataCUFAFragment target;

  /**
   * They still hold the eight click targets after unbind nulls the fragment's fields, so the
   * listeners can be detached.
   */
  private View view_iv_goals_player_logo;
  private View view_iv_assists_player_logo;
  private View view_iv_court_player_logo;
  private View view_iv_passes_player_logo;
  private View view_iv_interceptions_player_logo;
  private View view_iv_clearances_player_logo;
  private View view_ll_season_id;
  private View view_ll_season_city;

  /**
   * Assigns straight into the fragment's fields, so every name here must match a non-private field
   * of TeamDataCUFAFragment spelled as it is there, such as mIvcourtPlayerlogo and mLlSeasoncity.
   */
  @UiThread
  public TeamDataCUFAFragment_ViewBinding(final TeamDataCUFAFragment target, View source) {
    this.target = target;

    View view;
    // Season time and city labels; findRequiredViewAsType throws IllegalStateException naming the
    // quoted field when an id is missing or of another type.
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.mTvSeasonCity = Utils.findRequiredViewAsType(source, R.id.tv_season_city, "field 'mTvSeasonCity'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The team's summary and per-match statistic labels; each lookup stands alone and writes its
    // own field, so these lines can be reordered freely.
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvGoals = Utils.findRequiredViewAsType(source, R.id.tv_goals, "field 'mTvGoals'", TextView.class);
    target.mTvPenalty = Utils.findRequiredViewAsType(source, R.id.tv_penalty, "field 'mTvPenalty'", TextView.class);
    target.mTvShots = Utils.findRequiredViewAsType(source, R.id.tv_shots, "field 'mTvShots'", TextView.class);
    target.mTvShotsOnTarget = Utils.findRequiredViewAsType(source, R.id.tv_shots_on_target, "field 'mTvShotsOnTarget'", TextView.class);
    target.mTvGoalsAgainst = Utils.findRequiredViewAsType(source, R.id.tv_goals_against, "field 'mTvGoalsAgainst'", TextView.class);
    target.mTvTackles = Utils.findRequiredViewAsType(source, R.id.tv_tackles, "field 'mTvTackles'", TextView.class);
    target.mTvInterceptions = Utils.findRequiredViewAsType(source, R.id.tv_interceptions, "field 'mTvInterceptions'", TextView.class);
    target.mTvClearances = Utils.findRequiredViewAsType(source, R.id.tv_clearances, "field 'mTvClearances'", TextView.class);
    target.mTvPasses = Utils.findRequiredViewAsType(source, R.id.tv_passes, "field 'mTvPasses'", TextView.class);
    target.mTvPassesAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_passes_accuracy, "field 'mTvPassesAccuracy'", TextView.class);
    target.mTvCrossesAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_crosses_accuracy, "field 'mTvCrossesAccuracy'", TextView.class);
    target.mTvBallPossession = Utils.findRequiredViewAsType(source, R.id.tv_ball_possession, "field 'mTvBallPossession'", TextView.class);
    target.mTvFouls = Utils.findRequiredViewAsType(source, R.id.tv_fouls, "field 'mTvFouls'", TextView.class);
    target.mTvYellowCards = Utils.findRequiredViewAsType(source, R.id.tv_yellow_cards, "field 'mTvYellowCards'", TextView.class);
    target.mTvRedCards = Utils.findRequiredViewAsType(source, R.id.tv_red_cards, "field 'mTvRedCards'", TextView.class);
    target.mTvYellow2redCards = Utils.findRequiredViewAsType(source, R.id.tv_yellow2red_cards, "field 'mTvYellow2redCards'", TextView.class);
    target.mTvFivePrompt = Utils.findRequiredViewAsType(source, R.id.tv_five_prompt, "field 'mTvFivePrompt'", TextView.class);
    // A FrameLayout lookup; the field's declared type must accept the class passed here.
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    // Name and then number labels for the six top players: goals, assists, court, passes,
    // interceptions and clearances.
    target.mTvGoalsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_goals_player_name, "field 'mTvGoalsPlayerName'", TextView.class);
    target.mTvAssistsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_assists_player_name, "field 'mTvAssistsPlayerName'", TextView.class);
    target.mTvCourtPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_court_player_name, "field 'mTvCourtPlayerName'", TextView.class);
    target.mTvPassesPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_passes_player_name, "field 'mTvPassesPlayerName'", TextView.class);
    target.mTvInterceptionsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_interceptions_player_name, "field 'mTvInterceptionsPlayerName'", TextView.class);
    target.mTvClearancesPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_clearances_player_name, "field 'mTvClearancesPlayerName'", TextView.class);
    target.mTvGoalsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_goals_player_number, "field 'mTvGoalsPlayerNumber'", TextView.class);
    target.mTvAssistsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_assists_player_number, "field 'mTvAssistsPlayerNumber'", TextView.class);
    target.mTvCourtPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_court_player_number, "field 'mTvCourtPlayerNumber'", TextView.class);
    target.mTvPassesPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_passes_player_number, "field 'mTvPassesPlayerNumber'", TextView.class);
    target.mTvInterceptionsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_interceptions_player_number, "field 'mTvInterceptionsPlayerNumber'", TextView.class);
    target.mTvClearancesPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_clearances_player_number, "field 'mTvClearancesPlayerNumber'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type, throwing IllegalStateException if it is not an ImageView; the
    // description names both uses for that error message.
    view = Utils.findRequiredView(source, R.id.iv_goals_player_logo, "field 'mIvGoalsPlayerlogo' and method 'onClick'");
    target.mIvGoalsPlayerlogo = Utils.castView(view, R.id.iv_goals_player_logo, "field 'mIvGoalsPlayerlogo'", ImageView.class);
    // Keeps the view for unbind, since the fragment field is cleared before the listeners are
    // removed.
    view_iv_goals_player_logo = view;
    // ButterKnife's DebouncingOnClickListener lets one click through and ignores the rest until
    // the main thread runs its posted reset, so quick taps on two logos reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view goes along so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // The assists, court, passes, interceptions and clearances logos repeat the goals logo's
    // steps.
    view = Utils.findRequiredView(source, R.id.iv_assists_player_logo, "field 'mIvAssistsPlayerlogo' and method 'onClick'");
    target.mIvAssistsPlayerlogo = Utils.castView(view, R.id.iv_assists_player_logo, "field 'mIvAssistsPlayerlogo'", ImageView.class);
    view_iv_assists_player_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_court_player_logo, "field 'mIvcourtPlayerlogo' and method 'onClick'");
    target.mIvcourtPlayerlogo = Utils.castView(view, R.id.iv_court_player_logo, "field 'mIvcourtPlayerlogo'", ImageView.class);
    view_iv_court_player_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_passes_player_logo, "field 'mIvPassesPlayerlogo' and method 'onClick'");
    target.mIvPassesPlayerlogo = Utils.castView(view, R.id.iv_passes_player_logo, "field 'mIvPassesPlayerlogo'", ImageView.class);
    view_iv_passes_player_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interceptions_player_logo, "field 'mIvInterceptionsPlayerlogo' and method 'onClick'");
    target.mIvInterceptionsPlayerlogo = Utils.castView(view, R.id.iv_interceptions_player_logo, "field 'mIvInterceptionsPlayerlogo'", ImageView.class);
    view_iv_interceptions_player_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clearances_player_logo, "field 'mIvClearancesPlayerlogo' and method 'onClick'");
    target.mIvClearancesPlayerlogo = Utils.castView(view, R.id.iv_clearances_player_logo, "field 'mIvClearancesPlayerlogo'", ImageView.class);
    view_iv_clearances_player_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain container lookups with no click handling.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRlGlobal = Utils.findRequiredViewAsType(source, R.id.rl_global, "field 'mRlGlobal'", RelativeLayout.class);
    // The season id and season city selectors follow the same find, cast, keep and listen steps as
    // the logos, with LinearLayout as the checked type.
    view = Utils.findRequiredView(source, R.id.ll_season_id, "field 'mLlSeasonId' and method 'onClick'");
    target.mLlSeasonId = Utils.castView(view, R.id.ll_season_id, "field 'mLlSeasonId'", LinearLayout.class);
    view_ll_season_id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_season_city, "field 'mLlSeasoncity' and method 'onClick'");
    target.mLlSeasoncity = Utils.castView(view, R.id.ll_season_city, "field 'mLlSeasoncity'", LinearLayout.class);
    view_ll_season_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain RecyclerView here, not the XRecyclerView that DataRankCliFragment_ViewBinding checks
    // for.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same guard as the other bindings: a second unbind finds target null and throws.
    TeamDataCUFAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields releases the views from the fragment; later reads of these
    // fields in the fragment return null.
    target.mTvSeasonTime = null;
    target.mTvSeasonCity = null;
    target.mLlContent = null;
    target.mTvRank = null;
    target.mTvRecord = null;
    target.mTvFive = null;
    target.mTvGoals = null;
    target.mTvPenalty = null;
    target.mTvShots = null;
    target.mTvShotsOnTarget = null;
    target.mTvGoalsAgainst = null;
    target.mTvTackles = null;
    target.mTvInterceptions = null;
    target.mTvClearances = null;
    target.mTvPasses = null;
    target.mTvPassesAccuracy = null;
    target.mTvCrossesAccuracy = null;
    target.mTvBallPossession = null;
    target.mTvFouls = null;
    target.mTvYellowCards = null;
    target.mTvRedCards = null;
    target.mTvYellow2redCards = null;
    target.mTvFivePrompt = null;
    target.mFlWeb = null;
    target.mTvGoalsPlayerName = null;
    target.mTvAssistsPlayerName = null;
    target.mTvCourtPlayerName = null;
    target.mTvPassesPlayerName = null;
    target.mTvInterceptionsPlayerName = null;
    target.mTvClearancesPlayerName = null;
    target.mTvGoalsPlayerNumber = null;
    target.mTvAssistsPlayerNumber = null;
    target.mTvCourtPlayerNumber = null;
    target.mTvPassesPlayerNumber = null;
    target.mTvInterceptionsPlayerNumber = null;
    target.mTvClearancesPlayerNumber = null;
    // The eight click-target fields are cleared with the rest; their views stay reachable through
    // the view_ fields until the listener removal below.
    target.mIvGoalsPlayerlogo = null;
    target.mIvAssistsPlayerlogo = null;
    target.mIvcourtPlayerlogo = null;
    target.mIvPassesPlayerlogo = null;
    target.mIvInterceptionsPlayerlogo = null;
    target.mIvClearancesPlayerlogo = null;
    target.mFlContainer = null;
    target.mRlGlobal = null;
    target.mLlSeasonId = null;
    target.mLlSeasoncity = null;
    target.mRecyclerView = null;

    // Detaching the eight listeners ends the views' references to target, which the anonymous
    // listeners hold; each view_ field is then nulled.
    view_iv_goals_player_logo.setOnClickListener(null);
    view_iv_goals_player_logo = null;
    view_iv_assists_player_logo.setOnClickListener(null);
    view_iv_assists_player_logo = null;
    view_iv_court_player_logo.setOnClickListener(null);
    view_iv_court_player_logo = null;
    view_iv_passes_player_logo.setOnClickListener(null);
    view_iv_passes_player_logo = null;
    view_iv_interceptions_player_logo.setOnClickListener(null);
    view_iv_interceptions_player_logo = null;
    view_iv_clearances_player_logo.setOnClickListener(null);
    view_iv_clearances_player_logo = null;
    view_ll_season_id.setOnClickListener(null);
    view_ll_season_id = null;
    view_ll_season_city.setOnClickListener(null);
    view_ll_season_city = null;
  }
}
