/*
 * Connects MatchWebFragment's bound fields and its OnClick handler to views in the inflated
 * layout, and undoes both in unbind. The constructor looks up fl_web and fl_container in source
 * and fails if either is missing or has the wrong type. It routes fl_container clicks through a
 * debouncing listener to target.OnClick. unbind clears the fields and the listener, and throws if
 * called a second time.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchWebFragment_ViewBinding implements Unbinder {
  private MatchWebFragment target;

  /**
   * Kept so unbind can remove the click listener it set on fl_container.
   */
  private View view2131296584;

  @UiThread
  public MatchWebFragment_ViewBinding(final MatchWebFragment target, View source) {
    this.target = target;

    View view;
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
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
    MatchWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWeb = null;
    target.mFlContainer = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
