/*
 * Binds UserBackgroundActivity's views and clicks. The constructor finds each required view by id,
 * fills the four @BindView fields, and routes clicks on back, image, change and save to
 * onViewClicked through debouncing listeners. unbind reverses all of this exactly once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class UserBackgroundActivity_ViewBinding implements Unbinder {
  private UserBackgroundActivity target;

  private View ivBackView;
  private View ivBgView;
  private View tvChangeView;
  private View ivSaveView;

  @UiThread
  public UserBackgroundActivity_ViewBinding(UserBackgroundActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBackgroundActivity_ViewBinding(final UserBackgroundActivity target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_change and iv_save have no fields, only click listeners, so only the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    ivSaveView = view;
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
    UserBackgroundActivity target = this.target;
    // target is cleared before any other work, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.ivBack = null;
    target.rlToolbar = null;
    target.ivBg = null;

    // Detaching the listeners drops their reference to the activity held through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
  }
}
