/*
 * Binds the views and click handlers of a home screen onto a HomeActivity's fields and undoes that
 * binding later. The constructor looks up each view by id under a root view and assigns it to a
 * field of the target. It attaches debounced click listeners that send the four tab views to
 * onTabClick and the seven menu rows to onViewClicked. Those eleven clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it clears the target's
 * view fields.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.viewpager.SViewPager;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private HomeActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener;
   * the target's typed fields are cleared separately.
   */
  private View view2131298384;

  private View view2131298491;

  private View view2131298274;

  private View view2131298837;

  private View view2131297205;

  private View view2131297198;

  private View view2131297306;

  private View view2131297211;

  private View view2131297226;

  private View view2131297218;

  private View view2131297337;

  /**
   * Uses the window's decor view as the search root, so every required id must be somewhere in the
   * activity's inflated window content.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Call this on the UI thread after the activity's content view is set; a required id that is
   * missing, or a view of the wrong class, makes the lookup throw and stops binding partway.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, because it must go into both the typed target
    // field and the matching listener field.
    View view;
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", SViewPager.class);
    // A clickable view is fetched untyped first, then cast, so one lookup serves the field, the
    // listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onTabClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131298384 = view;
    // DebouncingOnClickListener passes only the first of rapid repeated clicks on to doClick, so
    // onTabClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so a single onTabClick must tell the four tabs apart
        // by the view it receives.
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onTabClick'");
    target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", TextView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onTabClick'");
    target.tvCommunity = Utils.castView(view, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onTabClick'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    view2131298837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // These views are only assigned to fields and get no listeners, so any click handling for them
    // has to be set up elsewhere.
    target.IvFlFirstpageImg = Utils.findRequiredViewAsType(source, R.id.iv_fl_firstpage_img, "field 'IvFlFirstpageImg'", RatioImageView.class);
    target.IvFlMatchscheduleImg = Utils.findRequiredViewAsType(source, R.id.iv_fl_matchschedule_img, "field 'IvFlMatchscheduleImg'", RatioImageView.class);
    target.IvFlShoppingmallImg = Utils.findRequiredViewAsType(source, R.id.iv_fl_shoppingmall_img, "field 'IvFlShoppingmallImg'", RatioImageView.class);
    target.flFirstpage = Utils.findRequiredViewAsType(source, R.id.fl_firstpage, "field 'flFirstpage'", FrameLayout.class);
    target.flMatchschedule = Utils.findRequiredViewAsType(source, R.id.fl_matchschedule, "field 'flMatchschedule'", FrameLayout.class);
    target.flShoppingmall = Utils.findRequiredViewAsType(source, R.id.fl_shoppingmall, "field 'flShoppingmall'", FrameLayout.class);
    target.ivFlPushClose = Utils.findRequiredViewAsType(source, R.id.iv_fl_push_close, "field 'ivFlPushClose'", ImageView.class);
    target.ivFlMatchscheduleClose = Utils.findRequiredViewAsType(source, R.id.iv_fl_matchschedule_close, "field 'ivFlMatchscheduleClose'", ImageView.class);
    target.ivFlShoppingmallClose = Utils.findRequiredViewAsType(source, R.id.iv_fl_shoppingmall_close, "field 'ivFlShoppingmallClose'", ImageView.class);
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", LinearLayout.class);
    target.tvPushText = Utils.findRequiredViewAsType(source, R.id.tv_push_text, "field 'tvPushText'", TextView.class);
    target.ivPushImg = Utils.findRequiredViewAsType(source, R.id.iv_push_img, "field 'ivPushImg'", ImageView.class);
    target.ivPushClose = Utils.findRequiredViewAsType(source, R.id.iv_push_close, "field 'ivPushClose'", ImageView.class);
    target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", DrawerLayout.class);
    // The seven menu rows from here on all share onViewClicked, which likewise has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_edit_menu, "field 'llEditMenu' and method 'onViewClicked'");
    target.llEditMenu = Utils.castView(view, R.id.ll_edit_menu, "field 'llEditMenu'", LinearLayout.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diamond_menu, "field 'llDiamondMenu' and method 'onViewClicked'");
    target.llDiamondMenu = Utils.castView(view, R.id.ll_diamond_menu, "field 'llDiamondMenu'", LinearLayout.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quiz_menu, "field 'llQuizMenu' and method 'onViewClicked'");
    target.llQuizMenu = Utils.castView(view, R.id.ll_quiz_menu, "field 'llQuizMenu'", LinearLayout.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_menu, "field 'llExchangeMenu' and method 'onViewClicked'");
    target.llExchangeMenu = Utils.castView(view, R.id.ll_exchange_menu, "field 'llExchangeMenu'", LinearLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_menu, "field 'llHelpMenu' and method 'onViewClicked'");
    target.llHelpMenu = Utils.castView(view, R.id.ll_help_menu, "field 'llHelpMenu'", LinearLayout.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend_menu, "field 'llFriendMenu' and method 'onViewClicked'");
    target.llFriendMenu = Utils.castView(view, R.id.ll_friend_menu, "field 'llFriendMenu'", LinearLayout.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_menu, "field 'llSettingMenu' and method 'onViewClicked'");
    target.llSettingMenu = Utils.castView(view, R.id.ll_setting_menu, "field 'llSettingMenu'", LinearLayout.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  /**
   * Call this at most once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the activity stop referring to views that belong to a
    // destroyed window.
    target.mVpHome = null;
    target.tvHome = null;
    target.tvMatch = null;
    target.ivPublish = null;
    target.tvCommunity = null;
    target.tvUser = null;
    target.IvFlFirstpageImg = null;
    target.IvFlMatchscheduleImg = null;
    target.IvFlShoppingmallImg = null;
    target.flFirstpage = null;
    target.flMatchschedule = null;
    target.flShoppingmall = null;
    target.ivFlPushClose = null;
    target.ivFlMatchscheduleClose = null;
    target.ivFlShoppingmallClose = null;
    target.rlPush = null;
    target.tvPushText = null;
    target.ivPushImg = null;
    target.ivPushClose = null;
    target.draw = null;
    target.llEditMenu = null;
    target.llDiamondMenu = null;
    target.llQuizMenu = null;
    target.llExchangeMenu = null;
    target.llHelpMenu = null;
    target.llFriendMenu = null;
    target.llSettingMenu = null;
    target.tvBalance = null;

    // Removing each listener matters because every anonymous listener holds the final target, and
    // a view that outlives the binding would otherwise keep the activity alive.
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
    view2131298837.setOnClickListener(null);
    view2131298837 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
