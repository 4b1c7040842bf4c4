/*
 * Connects a team statistics fragment to its inflated layout: the constructor looks up each
 * required view in the root view, casts it to its widget type and stores it in a field of the
 * fragment. Seven of those views, the season selector and six player logo images, also get a click
 * listener that forwards the tapped view to the fragment's onClick. unbind reverses all of it by
 * nulling every fragment field and detaching the listeners. The constructor must run before the
 * fragment touches any bound field, and unbind may be called once only.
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

public class TeamDataFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. It doubles as the "still bound" flag: null means the
   * bindings were already cleared.
   */
  private TeamDataFragment target;

  /**
   * This field and the six that follow keep the clickable views. unbind needs them to remove
   * listeners after the fragment's own fields have been nulled.
   */
  private View view2131297328;

  private View view2131296892;

  private View view2131296807;

  private View view2131296854;

  private View view2131296957;

  private View view2131296921;

  private View view2131296841;

  /**
   * source is the root of the inflated layout. Every lookup below is required, so a layout without
   * one of these ids, or with a widget of another type, fails here instead of leaving a null field
   * for later code.
   */
  @UiThread
  public TeamDataFragment_ViewBinding(final TeamDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing. The text names
    // both the field and onClick because this view feeds both.
    view = Utils.findRequiredView(source, R.id.ll_season_id, "field 'mLlSeasonId' and method 'onClick'");
    // castView checks the found view against LinearLayout and reports the field name if the type
    // does not match.
    target.mLlSeasonId = Utils.castView(view, R.id.ll_season_id, "field 'mLlSeasonId'", LinearLayout.class);
    view2131297328 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before its debounce resets,
    // so a quick double tap calls onClick once. The anonymous class captures the final target
    // parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so the fragment must tell the views
        // apart from p0.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. Views bound this way have
    // no listener, so no reference to them is kept here.
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvFivePrompt = Utils.findRequiredViewAsType(source, R.id.tv_five_prompt, "field 'mTvFivePrompt'", TextView.class);
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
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
    target.mTvGoalsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_goals_player_number, "field 'mTvGoalsPlayerNumber'", TextView.class);
    target.mTvAssistsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_assists_player_number, "field 'mTvAssistsPlayerNumber'", TextView.class);
    target.mTvCourtPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_court_player_number, "field 'mTvCourtPlayerNumber'", TextView.class);
    target.mTvPassesPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_passes_player_number, "field 'mTvPassesPlayerNumber'", TextView.class);
    target.mTvInterceptionsPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_interceptions_player_number, "field 'mTvInterceptionsPlayerNumber'", TextView.class);
    target.mTvClearancesPlayerNumber = Utils.findRequiredViewAsType(source, R.id.tv_clearances_player_number, "field 'mTvClearancesPlayerNumber'", TextView.class);
    target.mTvGoalsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_goals_player_name, "field 'mTvGoalsPlayerName'", TextView.class);
    target.mTvAssistsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_assists_player_name, "field 'mTvAssistsPlayerName'", TextView.class);
    target.mTvCourtPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_court_player_name, "field 'mTvCourtPlayerName'", TextView.class);
    target.mTvPassesPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_passes_player_name, "field 'mTvPassesPlayerName'", TextView.class);
    target.mTvInterceptionsPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_interceptions_player_name, "field 'mTvInterceptionsPlayerName'", TextView.class);
    target.mTvClearancesPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_clearances_player_name, "field 'mTvClearancesPlayerName'", TextView.class);
    // The six player logo images follow the same pattern as the season selector. Each one is
    // bound, stored in its own field for unbind, and routed to target.onClick.
    view = Utils.findRequiredView(source, R.id.iv_goals_player_logo, "field 'mIvGoalsPlayerlogo' and method 'onClick'");
    target.mIvGoalsPlayerlogo = Utils.castView(view, R.id.iv_goals_player_logo, "field 'mIvGoalsPlayerlogo'", ImageView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_assists_player_logo, "field 'mIvAssistsPlayerlogo' and method 'onClick'");
    target.mIvAssistsPlayerlogo = Utils.castView(view, R.id.iv_assists_player_logo, "field 'mIvAssistsPlayerlogo'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_court_player_logo, "field 'mIvcourtPlayerlogo' and method 'onClick'");
    target.mIvcourtPlayerlogo = Utils.castView(view, R.id.iv_court_player_logo, "field 'mIvcourtPlayerlogo'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_passes_player_logo, "field 'mIvPassesPlayerlogo' and method 'onClick'");
    target.mIvPassesPlayerlogo = Utils.castView(view, R.id.iv_passes_player_logo, "field 'mIvPassesPlayerlogo'", ImageView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interceptions_player_logo, "field 'mIvInterceptionsPlayerlogo' and method 'onClick'");
    target.mIvInterceptionsPlayerlogo = Utils.castView(view, R.id.iv_interceptions_player_logo, "field 'mIvInterceptionsPlayerlogo'", ImageView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clearances_player_logo, "field 'mIvClearancesPlayerlogo' and method 'onClick'");
    target.mIvClearancesPlayerlogo = Utils.castView(view, R.id.iv_clearances_player_logo, "field 'mIvClearancesPlayerlogo'", ImageView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three containers are plain bindings with no click handling.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRlGlobal = Utils.findRequiredViewAsType(source, R.id.rl_global, "field 'mRlGlobal'", RelativeLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the rest of the method still reaches
    // the fragment.
    TeamDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the other work means a second unbind fails even if this one throws
    // partway through.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment object itself stays alive. Any fragment code that reads these fields after unbind
    // will see null.
    target.mLlSeasonId = null;
    target.mTvSeasonTime = null;
    target.mRecyclerView = null;
    target.mTvRank = null;
    target.mTvRecord = null;
    target.mTvFive = null;
    target.mTvFivePrompt = null;
    target.mFlWeb = null;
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
    target.mTvGoalsPlayerNumber = null;
    target.mTvAssistsPlayerNumber = null;
    target.mTvCourtPlayerNumber = null;
    target.mTvPassesPlayerNumber = null;
    target.mTvInterceptionsPlayerNumber = null;
    target.mTvClearancesPlayerNumber = null;
    target.mTvGoalsPlayerName = null;
    target.mTvAssistsPlayerName = null;
    target.mTvCourtPlayerName = null;
    target.mTvPassesPlayerName = null;
    target.mTvInterceptionsPlayerName = null;
    target.mTvClearancesPlayerName = null;
    target.mIvGoalsPlayerlogo = null;
    target.mIvAssistsPlayerlogo = null;
    target.mIvcourtPlayerlogo = null;
    target.mIvPassesPlayerlogo = null;
    target.mIvInterceptionsPlayerlogo = null;
    target.mIvClearancesPlayerlogo = null;
    target.mFlContainer = null;
    target.mRlGlobal = null;
    target.mLlContent = null;

    // Each listener holds the captured fragment, so a view that outlives the binding would keep
    // the fragment reachable. Removing the listener breaks that link, and nulling the stored view
    // then drops this object's own reference to it.
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    // Same detach-and-release step for the goals player logo.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    // Same step for the assists player logo.
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    // Same step for the court player logo.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    // Same step for the passes player logo.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    // Same step for the interceptions player logo.
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    // Same step for the clearances player logo, the last stored view. After this, the binding
    // holds no views and no fragment.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
