/*
 * Connects MinorLeagueInfoFragment's title, description and container fields and its OnClick
 * handler to views in the inflated layout, and undoes both in unbind. The constructor looks up
 * tv_title, tv_describe and fl_container in source and fails if any is missing or has the wrong
 * type. It routes fl_container clicks through a debouncing listener to target.OnClick. unbind
 * clears all three fields and the listener, and throws if called a second time.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MinorLeagueInfoFragment_ViewBinding implements Unbinder {
  private MinorLeagueInfoFragment target;

  /**
   * Kept so unbind can remove the click listener it set on fl_container.
   */
  private View view2131296584;

  @UiThread
  public MinorLeagueInfoFragment_ViewBinding(final MinorLeagueInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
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
    MinorLeagueInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDescribe = null;
    target.mFlContainer = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
