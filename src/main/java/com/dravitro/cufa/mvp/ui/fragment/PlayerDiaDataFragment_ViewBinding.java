/*
 * Connects PlayerDiaDataFragment's fields to the views in its layout: a date label and its row, a
 * list, a starting count, playing time, goals, a long run of statistic TextViews, a web container,
 * a scroll view and three layout rows. Two views, ll_date and fl_container, get debounced click
 * listeners, and both forward the clicked view to the same onViewClicked method. Each lookup
 * throws if its id is missing or its type does not match. unbind nulls every field, detaches both
 * listeners and refuses a second call.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerDiaDataFragment_ViewBinding implements Unbinder {
  private PlayerDiaDataFragment target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View llDateView;

  private View flContainerView;

  @UiThread
  public PlayerDiaDataFragment_ViewBinding(final PlayerDiaDataFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looked up as a plain View, then cast to LinearLayout, so the same view serves both the
    // llDate field and the click listener.
    View view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    // Both listeners call the same onViewClicked, passing the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each lookup both finds and casts in one step; any id absent from the layout
    // stops construction with an exception naming the field.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.tvStarting = Utils.findRequiredViewAsType(source, R.id.tv_starting, "field 'tvStarting'", TextView.class);
    target.tvAveragePlayingTime = Utils.findRequiredViewAsType(source, R.id.tv_average_playing_time, "field 'tvAveragePlayingTime'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    target.tvTechnologyShot = Utils.findRequiredViewAsType(source, R.id.tv_technology_shot, "field 'tvTechnologyShot'", TextView.class);
    target.tvTechnologyTarget = Utils.findRequiredViewAsType(source, R.id.tv_technology_target, "field 'tvTechnologyTarget'", TextView.class);
    target.tvTechnologyOffside = Utils.findRequiredViewAsType(source, R.id.tv_technology_offside, "field 'tvTechnologyOffside'", TextView.class);
    target.tvTechnologyBefoul = Utils.findRequiredViewAsType(source, R.id.tv_technology_befoul, "field 'tvTechnologyBefoul'", TextView.class);
    target.tvTechnologySuccessfulClearance = Utils.findRequiredViewAsType(source, R.id.tv_technology_successful_clearance, "field 'tvTechnologySuccessfulClearance'", TextView.class);
    target.tvTechnologySuccessfulGeorgios = Utils.findRequiredViewAsType(source, R.id.tv_technology_successful_georgios, "field 'tvTechnologySuccessfulGeorgios'", TextView.class);
    target.tvTechnologySuccessfulIntercept = Utils.findRequiredViewAsType(source, R.id.tv_technology_successful_intercept, "field 'tvTechnologySuccessfulIntercept'", TextView.class);
    target.tvTechnologySuccessfulSteals = Utils.findRequiredViewAsType(source, R.id.tv_technology_successful_steals, "field 'tvTechnologySuccessfulSteals'", TextView.class);
    target.tvTechnologyAveragingPass = Utils.findRequiredViewAsType(source, R.id.tv_technology_averaging_pass, "field 'tvTechnologyAveragingPass'", TextView.class);
    target.tvTechnologyPassSuccess = Utils.findRequiredViewAsType(source, R.id.tv_technology_pass_success, "field 'tvTechnologyPassSuccess'", TextView.class);
    target.tvTechnologyLongSuccess = Utils.findRequiredViewAsType(source, R.id.tv_technology_long_success, "field 'tvTechnologyLongSuccess'", TextView.class);
    target.tvTechnologyAveragingCross = Utils.findRequiredViewAsType(source, R.id.tv_technology_averaging_cross, "field 'tvTechnologyAveragingCross'", TextView.class);
    target.tvTechnologyCrossSuccessRate = Utils.findRequiredViewAsType(source, R.id.tv_technology_cross_success_rate, "field 'tvTechnologyCrossSuccessRate'", TextView.class);
    target.tvTechnologyKeyToPass = Utils.findRequiredViewAsType(source, R.id.tv_technology_key_to_pass, "field 'tvTechnologyKeyToPass'", TextView.class);
    target.tvTechnologyAssists = Utils.findRequiredViewAsType(source, R.id.tv_technology_assists, "field 'tvTechnologyAssists'", TextView.class);
    target.tvTechnologyAveragingFoul = Utils.findRequiredViewAsType(source, R.id.tv_technology_averaging_foul, "field 'tvTechnologyAveragingFoul'", TextView.class);
    target.tvTechnologyYellowCard = Utils.findRequiredViewAsType(source, R.id.tv_technology_yellow_card, "field 'tvTechnologyYellowCard'", TextView.class);
    target.tvTechnologyRedCard = Utils.findRequiredViewAsType(source, R.id.tv_technology_red_card, "field 'tvTechnologyRedCard'", TextView.class);
    target.tvTechnologyTwoYellowToRedCard = Utils.findRequiredViewAsType(source, R.id.tv_technology_two_yellow_to_red_card, "field 'tvTechnologyTwoYellowToRedCard'", TextView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.nestview = Utils.findRequiredViewAsType(source, R.id.nestview, "field 'nestview'", NestedScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // Unlike ll and ll2, ll3 is cast to ConstraintLayout, so the layout must declare that id with
    // that type or the cast throws.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", ConstraintLayout.class);
    // Reuses the local view variable for the second clickable view, the same way ll_date was
    // handled above.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDiaDataFragment target = this.target;
    // A null target means bindings were already cleared; a repeat call throws rather than touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the repeat-call check hold even if a later step fails.
    this.target = null;

    target.tvDate = null;
    target.llDate = null;
    target.recy = null;
    target.tvStarting = null;
    target.tvAveragePlayingTime = null;
    target.tvGoal = null;
    target.tvTechnologyShot = null;
    target.tvTechnologyTarget = null;
    target.tvTechnologyOffside = null;
    target.tvTechnologyBefoul = null;
    target.tvTechnologySuccessfulClearance = null;
    target.tvTechnologySuccessfulGeorgios = null;
    target.tvTechnologySuccessfulIntercept = null;
    target.tvTechnologySuccessfulSteals = null;
    target.tvTechnologyAveragingPass = null;
    target.tvTechnologyPassSuccess = null;
    target.tvTechnologyLongSuccess = null;
    target.tvTechnologyAveragingCross = null;
    target.tvTechnologyCrossSuccessRate = null;
    target.tvTechnologyKeyToPass = null;
    target.tvTechnologyAssists = null;
    target.tvTechnologyAveragingFoul = null;
    target.tvTechnologyYellowCard = null;
    target.tvTechnologyRedCard = null;
    target.tvTechnologyTwoYellowToRedCard = null;
    target.flWeb = null;
    target.nestview = null;
    target.ll = null;
    target.ll2 = null;
    target.ll3 = null;
    target.flContainer = null;

    // Both listeners are detached so neither view keeps the fragment reachable after unbinding.
    llDateView.setOnClickListener(null);
    llDateView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
