/*
 * Fills five view fields of UserCenterCollectionActivity from a root view. toolbar_back and
 * toolbar_finish are both fields and click sources, so each is looked up once, cast, and given a
 * debouncing listener that calls onClick. The tab indicator and the view pager are bound without
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): binds UserCenterCollectionActivity's views and sends clicks on toolbar_back and
 * toolbar_finish to its onClick.
 */
public class UserCenterCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private UserCenterCollectionActivity target;

  /**
   * The two click views are held only so unbind can detach their listeners.
   */
  private View viewToolbarBack;

  private View viewToolbarFinish;

  @UiThread
  public UserCenterCollectionActivity_ViewBinding(UserCenterCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterCollectionActivity_ViewBinding(final UserCenterCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the back button, but cast to TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_finish, "field 'toolbarFinish' and method 'onClick'");
    target.toolbarFinish = Utils.castView(view, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    viewToolbarFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields have no click handling.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sd_tablayout, "field 'tabLayout'", FixedIndicatorView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterCollectionActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarFinish = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.vp = null;

    // Removes both listeners, so the views stop calling into the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarFinish.setOnClickListener(null);
    viewToolbarFinish = null;
  }
}
