/*
 * Binds the two ImageView ids to HomeSpringScreenDialog's fields and sends clicks on either view
 * to its onClick through DebouncingOnClickListener. unbind clears the fields and listeners.
 * Binding must happen after the dialog's content view is set, or findRequiredView cannot find the
 * views.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class HomeSpringScreenDialog_ViewBinding implements Unbinder {
  private HomeSpringScreenDialog target;

  private View ivSpringscreenView;
  private View ivCancelView;

  @UiThread
  public HomeSpringScreenDialog_ViewBinding(HomeSpringScreenDialog target) {
    // Looks the views up from the window's decor view. ButterKnife.bind(this) in initView reaches
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSpringScreenDialog_ViewBinding(final HomeSpringScreenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_springscreen, "field 'ivSpringscreen' and method 'onClick'");
    target.ivSpringscreen = Utils.castView(view, R.id.iv_springscreen, "field 'ivSpringscreen'", RatioImageView.class);
    ivSpringscreenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick is reached, and onClick
    // also applies its own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpringScreenDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpringscreen = null;
    target.ivCancel = null;

    ivSpringscreenView.setOnClickListener(null);
    ivSpringscreenView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
