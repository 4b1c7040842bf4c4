/*
 * Wires the views of a player statistics page into the fields of PlayerDataClassiFicationFragment
 * and later clears them. The constructor looks up each view in the inflated source view by its
 * resource id and assigns it with its expected type, and unbind nulls the same fields. They are
 * meant to be called in that order, once each, on the UI thread.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Implements Unbinder so the owner can release every view reference set here with a single unbind
 * call.
 */
public class PlayerDataClassiFicationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and fails.
   */
  private PlayerDataClassiFicationFragment target;

  @UiThread
  public PlayerDataClassiFicationFragment_ViewBinding(PlayerDataClassiFicationFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent from the source
    // view or the view is not of the given class, and the quoted field name appears in that error.
    // So the layout must hold all 23 ids.
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.tv_play_times = Utils.findRequiredViewAsType(source, R.id.tv_play_times, "field 'tv_play_times'", TextView.class);
    target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
    target.tv_goal_in = Utils.findRequiredViewAsType(source, R.id.tv_goal_in, "field 'tv_goal_in'", TextView.class);
    target.tv_shoot = Utils.findRequiredViewAsType(source, R.id.tv_shoot, "field 'tv_shoot'", TextView.class);
    target.tv_orthonormal = Utils.findRequiredViewAsType(source, R.id.tv_orthonormal, "field 'tv_orthonormal'", TextView.class);
    target.tv_offside = Utils.findRequiredViewAsType(source, R.id.tv_offside, "field 'tv_offside'", TextView.class);
    target.tv_fouled = Utils.findRequiredViewAsType(source, R.id.tv_fouled, "field 'tv_fouled'", TextView.class);
    target.tv_successful_rescue = Utils.findRequiredViewAsType(source, R.id.tv_successful_rescue, "field 'tv_successful_rescue'", TextView.class);
    target.tv_fight_success = Utils.findRequiredViewAsType(source, R.id.tv_fight_success, "field 'tv_fight_success'", TextView.class);
    target.tv_disputes_success = Utils.findRequiredViewAsType(source, R.id.tv_disputes_success, "field 'tv_disputes_success'", TextView.class);
    target.tv_fouled_defense = Utils.findRequiredViewAsType(source, R.id.tv_fouled_defense, "field 'tv_fouled_defense'", TextView.class);
    target.tv_fouled_transmission = Utils.findRequiredViewAsType(source, R.id.tv_fouled_transmission, "field 'tv_fouled_transmission'", TextView.class);
    target.tv_pass_success_rate = Utils.findRequiredViewAsType(source, R.id.tv_pass_success_rate, "field 'tv_pass_success_rate'", TextView.class);
    target.tv_success_story = Utils.findRequiredViewAsType(source, R.id.tv_success_story, "field 'tv_success_story'", TextView.class);
    target.tv_field_to_center = Utils.findRequiredViewAsType(source, R.id.tv_field_to_center, "field 'tv_field_to_center'", TextView.class);
    // average_foul is a TextView like the rest, but its resource id has no tv_ prefix, so a layout
    // edit must keep that exact id.
    target.average_foul = Utils.findRequiredViewAsType(source, R.id.average_foul, "field 'average_foul'", TextView.class);
    target.tv_yellow_card = Utils.findRequiredViewAsType(source, R.id.tv_yellow_card, "field 'tv_yellow_card'", TextView.class);
    target.tv_red_card = Utils.findRequiredViewAsType(source, R.id.tv_red_card, "field 'tv_red_card'", TextView.class);
    target.tv_best_times = Utils.findRequiredViewAsType(source, R.id.tv_best_times, "field 'tv_best_times'", TextView.class);
    target.tv_key_pass = Utils.findRequiredViewAsType(source, R.id.tv_key_pass, "field 'tv_key_pass'", TextView.class);
    target.tv_assists = Utils.findRequiredViewAsType(source, R.id.tv_assists, "field 'tv_assists'", TextView.class);
    target.tv_success_rate_cross = Utils.findRequiredViewAsType(source, R.id.tv_success_rate_cross, "field 'tv_success_rate_cross'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDataClassiFicationFragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after the binding has already dropped its own
    // reference.
    this.target = null;

    // Nulling each field means the fragment no longer holds references to these views once they
    // are unbound.
    target.mFlContainer = null;
    target.tv_play_times = null;
    target.tv_play_time = null;
    target.tv_goal_in = null;
    target.tv_shoot = null;
    target.tv_orthonormal = null;
    target.tv_offside = null;
    target.tv_fouled = null;
    target.tv_successful_rescue = null;
    target.tv_fight_success = null;
    target.tv_disputes_success = null;
    target.tv_fouled_defense = null;
    target.tv_fouled_transmission = null;
    target.tv_pass_success_rate = null;
    target.tv_success_story = null;
    target.tv_field_to_center = null;
    target.average_foul = null;
    target.tv_yellow_card = null;
    target.tv_red_card = null;
    target.tv_best_times = null;
    target.tv_key_pass = null;
    target.tv_assists = null;
    target.tv_success_rate_cross = null;
  }
}
