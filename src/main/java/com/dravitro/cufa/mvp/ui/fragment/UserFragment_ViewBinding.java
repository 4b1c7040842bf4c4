/*
 * Binds a UserFragment's views from an inflated layout and connects its clickable views to the
 * fragment. The constructor looks up each view by id and stores it in the fragment's field. For
 * the clickable views it also keeps the view in a private field and attaches a debouncing listener
 * that forwards to the fragment's single onClick method. unbind may be called at most once after
 * binding. It clears every bound field on the fragment and then detaches the listeners through the
 * kept view references.
 */
package com.dravitro.cufa.mvp.ui.fragment;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private UserFragment target;

  /**
   * These view fields hold the eleven views that were given click listeners, so unbind can remove
   * each listener without looking the view up again. Each one is set in the constructor and
   * cleared in unbind.
   */
  private View view2131296820;

  private View view2131297016;

  private View view2131296894;

  private View view2131297346;

  private View view2131297269;

  private View view2131297357;

  private View view2131297767;

  private View view2131297772;

  private View view2131297770;

  private View view2131297253;

  private View view2131296994;

  /**
   * Must run on the UI thread. Each required lookup throws an exception naming the quoted field if
   * the layout lacks the id or the view has another type. A layout change that drops or retypes
   * one of these views therefore makes the whole binding fail instead of leaving a null field.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // view is reused for every view that needs both a field and a listener. It must be copied into
    // its kept field before the next lookup overwrites it.
    View view;
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    // The view is fetched untyped first so the same instance can be both cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view2131296820 = view;
    // Every listener calls the same target.onClick, so the fragment must tell the eleven sources
    // apart by the view passed in. The anonymous class captures target, which is why unbind
    // detaches it later. The debouncing base class drops further clicks until its posted re-enable
    // runs on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for every clickable view: look up, cast into the field, keep the
    // reference, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only for display get a single typed lookup and no listener.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The element behind ll_signup must be an ImageView, because that is the type castView checks
    // here.
    view = Utils.findRequiredView(source, R.id.ll_signup, "field 'llSignup' and method 'onClick'");
    target.llSignup = Utils.castView(view, R.id.ll_signup, "field 'llSignup'", ImageView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mysigninfo, "field 'llMysigninfo' and method 'onClick'");
    target.llMysigninfo = Utils.castView(view, R.id.ll_mysigninfo, "field 'llMysigninfo'", RelativeLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onClick'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", RelativeLayout.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSigninfo = Utils.findRequiredViewAsType(source, R.id.ll_signinfo, "field 'llSigninfo'", LinearLayout.class);
    target.rtvSex = Utils.findRequiredViewAsType(source, R.id.rtv_sex, "field 'rtvSex'", RoundTextView.class);
    target.rtvCity = Utils.findRequiredViewAsType(source, R.id.rtv_city, "field 'rtvCity'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    // In the same way, the element behind rtv_edit is checked as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rtv_edit, "field 'rtvEdit' and method 'onClick'");
    target.rtvEdit = Utils.castView(view, R.id.rtv_edit, "field 'rtvEdit'", LinearLayout.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    // viewLineCenter is bound as a plain View with no type check, as are viewLine and viewBottom
    // further down.
    target.viewLineCenter = Utils.findRequiredView(source, R.id.view_line_center, "field 'viewLineCenter'");
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_changeBg, "field 'rtvChangeBg' and method 'onClick'");
    target.rtvChangeBg = Utils.castView(view, R.id.rtv_changeBg, "field 'rtvChangeBg'", RoundTextView.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMysigntitle = Utils.findRequiredViewAsType(source, R.id.tv_mysigntitle, "field 'tvMysigntitle'", TextView.class);
    target.tvMyteamtitle = Utils.findRequiredViewAsType(source, R.id.tv_myteamtitle, "field 'tvMyteamtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onClick'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining lookups bind the tab indicator, the pager, the collapsing toolbar, the app bar
    // and the toolbar parts with type checks only. None of them gets a listener here.
    target.indicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'indicatorTablayout'", FixedIndicatorView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.mCtLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'mCtLayout'", CollapsingToolbarLayout.class);
    target.appCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'appCover'", AppBarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rllInfo = Utils.findRequiredViewAsType(source, R.id.rll_info, "field 'rllInfo'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read and nulled before anything is cleared, so a repeated call hits the
    // IllegalStateException instead of clearing fields twice.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be garbage-collected while the
    // fragment instance lives on. Any fragment code that reads these fields after unbind sees
    // null.
    target.mTvBar = null;
    target.ivBg = null;
    target.ivSetting = null;
    target.mTvName = null;
    target.mTvDays = null;
    target.mTvFollow = null;
    target.mTvFans = null;
    target.mTvPraise = null;
    target.mIvHead = null;
    target.llSignup = null;
    target.llMysigninfo = null;
    target.llTeam = null;
    target.llSigninfo = null;
    target.rtvSex = null;
    target.rtvCity = null;
    target.rtvAdd = null;
    target.tvSignature = null;
    target.rtvEdit = null;
    target.llLabel = null;
    target.viewLineCenter = null;
    target.ivAuth = null;
    target.tvAuth = null;
    target.llAuth = null;
    target.rtvChangeBg = null;
    target.tvMysigntitle = null;
    target.tvMyteamtitle = null;
    target.llLogin = null;
    target.indicatorTablayout = null;
    target.view_pager = null;
    target.mCtLayout = null;
    target.appCover = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.llToolbar = null;
    target.coordinatorLayout = null;
    target.rlMain = null;
    target.rllInfo = null;
    target.viewLine = null;
    target.viewBottom = null;
    target.flContainer = null;

    // Removing each listener breaks the reference from the view back to the fragment held by the
    // anonymous listener. The kept view fields are needed here because the fragment's own fields
    // were already nulled above. Each kept reference is then dropped as well.
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
  }
}
