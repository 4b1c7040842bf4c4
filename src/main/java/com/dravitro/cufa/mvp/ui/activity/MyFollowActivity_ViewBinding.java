/*
 * Connects a MyFollowActivity to its views. The constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on toolbar_back and fl_state to OnClick.
 * unbind reverses this by clearing those fields and listeners, and it can succeed only once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.dravitro.cufa.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target
   * reference is gone.
   */
  private View toolbarBackView;
  private View flStateView;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSdTablayout = Utils.findRequiredViewAsType(source, R.id.sd_tablayout, "field 'mSdTablayout'", FixedIndicatorView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", SViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_state, "method 'OnClick'");
    flStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mSdTablayout = null;
    target.mVp = null;

    // Removing the listener drops the anonymous class's hold on the old activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    flStateView.setOnClickListener(null);
    flStateView = null;
  }
}
