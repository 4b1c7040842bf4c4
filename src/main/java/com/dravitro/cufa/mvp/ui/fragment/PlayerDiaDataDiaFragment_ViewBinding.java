/*
 * Connects PlayerDiaDataDiaFragment's view fields to the views in its inflated layout and routes
 * taps on fl_container to onViewClicked. The constructor looks up each id in source and casts it
 * to the field's type; a missing id or a mismatched type throws with a message naming the field.
 * unbind undoes this by nulling every field and removing the listener, and it refuses to run
 * twice.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class PlayerDiaDataDiaFragment_ViewBinding implements Unbinder {
  private PlayerDiaDataDiaFragment target;

  /**
   * Kept apart from target.flContainer so unbind can still remove the listener after it has nulled
   * the target's fields.
   */
  private View flContainerView;

  @UiThread
  public PlayerDiaDataDiaFragment_ViewBinding(final PlayerDiaDataDiaFragment target, View source) {
    this.target = target;

    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'tvWorth'", TextView.class);
    target.tvExpires = Utils.findRequiredViewAsType(source, R.id.tv_expires, "field 'tvExpires'", TextView.class);
    target.recyZysy = Utils.findRequiredViewAsType(source, R.id.recy_zysy, "field 'recyZysy'", RecyclerView.class);
    target.recyQyry = Utils.findRequiredViewAsType(source, R.id.recy_qyry, "field 'recyQyry'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.llExpires = Utils.findRequiredViewAsType(source, R.id.ll_expires, "field 'llExpires'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Looked up as a plain View so that one view serves both the flContainer field and the click
    // listener; the message names both in case the id is missing.
    View view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    flContainerView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on the placeholder
    // starts one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.llnationality = Utils.findRequiredViewAsType(source, R.id.llnationality, "field 'llnationality'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDiaDataDiaFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the repeat-call check above works even if a
    // later step throws.
    this.target = null;

    target.tvNameEn = null;
    target.tvNationality = null;
    target.tvBirthday = null;
    target.tvWorth = null;
    target.tvExpires = null;
    target.recyZysy = null;
    target.recyQyry = null;
    target.ll = null;
    target.ll2 = null;
    target.llExpires = null;
    target.nestedScrollView = null;
    target.flContainer = null;
    target.ll1 = null;
    target.llnationality = null;
    target.ll3 = null;
    target.ll4 = null;

    // Removing the listener stops the view from keeping the fragment reachable through the
    // anonymous class that captured target.
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
