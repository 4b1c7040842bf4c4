/*
 * Binds UserSettingActivity's three TextView fields and routes clicks from the eleven rows named
 * in its @OnClick list to its onClick method. The constructor stores the target and fills the
 * fields. It then keeps each clicked view in its own field so that unbind can later remove the
 * listener and release the activity. unbind may run once: it nulls target first, so a second call
 * throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs).
 */
public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind fail.
   */
  private UserSettingActivity target;

  /**
   * Each of these holds a clickable view only so unbind can detach its listener; nothing else here
   * reads them.
   */
  private View ivBackView;

  private View rlAccountView;

  private View rlPushView;

  private View rlTipsHomeView;

  private View rlTipsAwayView;

  private View rlTipsRangeView;

  private View rlCacheView;

  private View layVersionView;

  private View layNetworkDiagnosisView;

  private View rlAboutView;

  private View tvLogoutView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's layout
   * are found.
   */
  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the layout lacks the id or the view
    // is not a TextView; the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCatchSize = Utils.findRequiredViewAsType(source, R.id.tv_catchSize, "field 'tvCatchSize'", TextView.class);
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on every view bound this way
    // until the main thread runs its posted reset, so two rows tapped at once reach onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since onClick picks its action by view id.
        target.onClick(p0);
      }
    });
    // The same find, keep and listen steps repeat for every remaining id in the @OnClick list.
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onClick'");
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onClick'");
    rlPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tips_home, "method 'onClick'");
    rlTipsHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tips_away, "method 'onClick'");
    rlTipsAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tips_range, "method 'onClick'");
    rlTipsRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onClick'");
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_version, "method 'onClick'");
    layVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_network_diagnosis, "method 'onClick'");
    layNetworkDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the binding's hold on the views; code that reads them afterwards,
    // such as showCacheSize, gets null.
    target.tvTitle = null;
    target.tvCatchSize = null;
    target.tvVersionContent = null;

    // Removing each listener breaks the link from the view back to target, whose onClick the
    // anonymous listener calls.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlPushView.setOnClickListener(null);
    rlPushView = null;
    rlTipsHomeView.setOnClickListener(null);
    rlTipsHomeView = null;
    rlTipsAwayView.setOnClickListener(null);
    rlTipsAwayView = null;
    rlTipsRangeView.setOnClickListener(null);
    rlTipsRangeView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    layVersionView.setOnClickListener(null);
    layVersionView = null;
    layNetworkDiagnosisView.setOnClickListener(null);
    layNetworkDiagnosisView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
