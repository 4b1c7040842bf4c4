/*
 * Binds CancelAccountActivity's views and click handlers, and later releases them. The constructor
 * looks up each required view under the source view and fails with the field or method description
 * if one is missing. Clicks on the back icon and the confirm text go through
 * DebouncingOnClickListener to target.onClick. unbind clears the target's fields and both
 * listeners, and it can run only once.
 */
package com.dravitro.cufa.mvp.ui;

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

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'Ivback' and method 'onClick'");
    target.Ivback = Utils.castView(view, R.id.iv_back, "field 'Ivback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
    // The confirm view is never stored on the activity. Only this binding keeps it, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_cofim, "method 'onClick'");
    tvConfirmView = view;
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
    CancelAccountActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ivback = null;
    target.mTvTitle = null;
    target.mToolBar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
