/*
 * Butter Knife view binding for DataInfoFragment. The constructor finds each bound view in the
 * inflated layout by id, casts it to the field's type, assigns it to the fragment and routes the
 * container frame's clicks to onClick. unbind reverses this by nulling every field and removing
 * that click listener. Only one unbind is allowed, because target is cleared on the first call.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.github.fastshape.MyTextView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataInfoFragment_ViewBinding implements Unbinder {
  private DataInfoFragment target;

  /**
   * Kept here so unbind can still remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View viewFlContainer;

  @UiThread
  public DataInfoFragment_ViewBinding(final DataInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvSessionName = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tvSessionName'", TextView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.tvSessionNameEn = Utils.findRequiredViewAsType(source, R.id.tv_session_name_en, "field 'tvSessionNameEn'", TextView.class);
    target.tvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'tvWorth'", TextView.class);
    target.tvTeams = Utils.findRequiredViewAsType(source, R.id.tv_teams, "field 'tvTeams'", TextView.class);
    target.tvPlayers = Utils.findRequiredViewAsType(source, R.id.tv_players, "field 'tvPlayers'", TextView.class);
    target.llTopInfo = Utils.findRequiredViewAsType(source, R.id.ll_top_info, "field 'llTopInfo'", RoundLinearLayout.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The container is looked up once, untyped, so the same view both fills mFlContainer and gets
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    viewFlContainer = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not start several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlWorth = Utils.findRequiredViewAsType(source, R.id.ll_worth, "field 'mLlWorth'", LinearLayout.class);
    target.mtvLine = Utils.findRequiredViewAsType(source, R.id.mtv_line, "field 'mtvLine'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvSessionName = null;
    target.ivTeamLogo = null;
    target.tvSessionNameEn = null;
    target.tvWorth = null;
    target.tvTeams = null;
    target.tvPlayers = null;
    target.llTopInfo = null;
    target.mIndicatorTablayout = null;
    target.viewpager = null;
    target.mFlContainer = null;
    target.mLlContent = null;
    target.mLlWorth = null;
    target.mtvLine = null;

    // Removes the listener, which holds the fragment, from the container view.
    viewFlContainer.setOnClickListener(null);
    viewFlContainer = null;
  }
}
