/*
 * Binds the views of PlayerDiaDataCufaFragment from an inflated layout using Butter Knife, and
 * clears those bindings again. The constructor looks up each view by id, casts it to the field's
 * declared type and writes it into the fragment's fields. It also installs debounced click
 * listeners on the two date rows, and both forward to the fragment's onViewClicked. unbind must be
 * called once after the constructor: it nulls every bound field, detaches both listeners and
 * throws on a second call.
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

public class PlayerDiaDataCufaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PlayerDiaDataCufaFragment target;

  /**
   * Keeps the ll_date view so that unbind can still remove its click listener after target.llDate
   * has been nulled.
   */
  private View viewLlDate;

  /**
   * Keeps the ll_date2 view for the same reason, so its listener can be detached in unbind.
   */
  private View viewLlDate2;

  @UiThread
  public PlayerDiaDataCufaFragment_ViewBinding(final PlayerDiaDataCufaFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description names both the field and the click method, so a missing ll_date id yields an
    // error message that points at both bindings.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout. The same object is also stored in
    // viewLlDate for later listener removal.
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    viewLlDate = view;
    // The debounced listener suppresses rapid repeat taps. It passes the tapped view on, so
    // onViewClicked can tell ll_date from ll_date2 by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    // this type or the cast fails.
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", ConstraintLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Second date row; it shares the single onViewClicked handler with ll_date.
    view = Utils.findRequiredView(source, R.id.ll_date2, "field 'llDate2' and method 'onViewClicked'");
    target.llDate2 = Utils.castView(view, R.id.ll_date2, "field 'llDate2'", LinearLayout.class);
    viewLlDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local and nulling the field before clearing anything makes a
    // second unbind fail fast with IllegalStateException instead of repeating the work.
    PlayerDiaDataCufaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from holding references to a view hierarchy that
    // is being torn down.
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
    target.tvCity = null;
    target.llDate2 = null;
    target.flContainer = null;

    // Listeners are removed through the saved views because target.llDate and target.llDate2 are
    // already null. Removal also drops the anonymous listeners, which capture the fragment.
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlDate2.setOnClickListener(null);
    viewLlDate2 = null;
  }
}
