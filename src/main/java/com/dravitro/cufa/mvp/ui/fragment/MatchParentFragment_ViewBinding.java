/*
 * Connects MatchParentFragment to its inflated layout: it assigns the tab strip, pager and bar
 * text fields, and sends clicks on rl_more_channel and ll_data to the fragment's onClick through
 * DebouncingOnClickListener. unbind reverses every step and may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;

public class MatchParentFragment_ViewBinding implements Unbinder {
  private MatchParentFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297701;

  private View view2131297193;

  @UiThread
  public MatchParentFragment_ViewBinding(final MatchParentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
    // type, rather than leaving the field null.
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more_channel, "method 'onClick'");
    view2131297701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    view2131297193 = view;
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
    MatchParentFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mTvBar = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
