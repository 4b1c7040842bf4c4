/*
 * Binds PlayerDetailNewActivityActivity's layout. 33 activity fields are filled from required
 * views. The back image and the container frame also get debounced click listeners that forward to
 * onViewClicked. Either constructor binds everything in one pass or throws. unbind nulls the
 * fields, then clears the two listeners through the kept viewIvBack and viewFlContainer
 * references, and may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.RatioRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): the views of PlayerDetailNewActivityActivity by their @BindView ids, and the clicks of its @OnClick method.
 */
public class PlayerDetailNewActivityActivity_ViewBinding implements Unbinder {
  private PlayerDetailNewActivityActivity target;
  /**
   * Kept so unbind can remove the click listener, because ivBack itself is nulled on the activity
   * before that step.
   */
  private View viewIvBack;
  private View viewFlContainer;

  @UiThread
  public PlayerDetailNewActivityActivity_ViewBinding(PlayerDetailNewActivityActivity target) {
    // Searches the window's decor view, so the content view must be set before binding or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerDetailNewActivityActivity_ViewBinding(final PlayerDetailNewActivityActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup serves both the ivBack field and the listener. The description names
    // both, so a missing iv_back reports the field and onViewClicked together.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener instances share one enabled flag that is re-enabled by a
    // main-thread post, so a second tap on either bound view before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the constructor's final target, not this.target, so it would still
        // reach the activity after unbind; unbind therefore removes both listeners.
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of another class throws here. Fields assigned earlier stay set on the
    // activity, but no binding object is returned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.imgNamePlayer = Utils.findRequiredViewAsType(source, R.id.img_name_player, "field 'imgNamePlayer'", ImageView.class);
    target.tvNamePlayer = Utils.findRequiredViewAsType(source, R.id.tv_name_player, "field 'tvNamePlayer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    viewFlContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNamePlayerEn = Utils.findRequiredViewAsType(source, R.id.tv_name_player_en, "field 'tvNamePlayerEn'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNameCon = Utils.findRequiredViewAsType(source, R.id.tv_name_con, "field 'tvNameCon'", TextView.class);
    target.tvTypeCon = Utils.findRequiredViewAsType(source, R.id.tv_type_con, "field 'tvTypeCon'", TextView.class);
    target.tvNumerCon = Utils.findRequiredViewAsType(source, R.id.tv_numer_con, "field 'tvNumerCon'", TextView.class);
    target.tvPlayerCm = Utils.findRequiredViewAsType(source, R.id.tv_player_cm, "field 'tvPlayerCm'", TextView.class);
    // viewCM, viewKG and viewFootleft use the untyped lookup, so any View class at those ids is
    // accepted and no cast can fail; only a missing id throws.
    target.viewCM = Utils.findRequiredView(source, R.id.view_CM, "field 'viewCM'");
    target.tvPlayerKg = Utils.findRequiredViewAsType(source, R.id.tv_player_kg, "field 'tvPlayerKg'", TextView.class);
    target.viewKG = Utils.findRequiredView(source, R.id.view_KG, "field 'viewKG'");
    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
    target.viewFootleft = Utils.findRequiredView(source, R.id.view_footleft, "field 'viewFootleft'");
    target.tvPlayerFoot = Utils.findRequiredViewAsType(source, R.id.tv_player_foot, "field 'tvPlayerFoot'", TextView.class);
    target.appCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'appCover'", AppBarLayout.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RatioRelativeLayout.class);
    // FixedIndicatorView comes from the com.cufa.core tab package; the view at indicator_tablayout
    // must be that class or a subclass.
    target.indicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'indicatorTablayout'", FixedIndicatorView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.teamDetailNotIsCufa = Utils.findRequiredViewAsType(source, R.id.team_detail_not_is_cufa, "field 'teamDetailNotIsCufa'", LinearLayout.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'ctLayout'", CollapsingToolbarLayout.class);
    target.tvBar1 = Utils.findRequiredViewAsType(source, R.id.tv_bar1, "field 'tvBar1'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RatioImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDetailNewActivityActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 33 fields the constructor assigned, so the activity keeps no view references from
    // this binding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvBar = null;
    target.rlToolbar = null;
    target.rlContent = null;
    target.ivRight = null;
    target.imgNamePlayer = null;
    target.tvNamePlayer = null;
    target.flContainer = null;
    target.viewPager = null;
    target.tvNamePlayerEn = null;
    target.tvMatchTitle = null;
    target.ivHead = null;
    target.tvNameCon = null;
    target.tvTypeCon = null;
    target.tvNumerCon = null;
    target.tvPlayerCm = null;
    target.viewCM = null;
    target.tvPlayerKg = null;
    target.viewKG = null;
    target.tvPlayerName = null;
    target.viewFootleft = null;
    target.tvPlayerFoot = null;
    target.appCover = null;
    target.rlCover = null;
    target.indicatorTablayout = null;
    target.coordinatorLayout = null;
    target.teamDetailNotIsCufa = null;
    target.ctLayout = null;
    target.tvBar1 = null;
    target.llToolbar = null;
    target.ivCover = null;
    target.rlMain = null;
    // Detaching the listener drops the anonymous class's reference to the activity; the stored
    // view is released afterwards.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFlContainer.setOnClickListener(null);
    viewFlContainer = null;
  }
}
