/*
 * Looks up the fragment's four views in the inflated layout, assigns them to its bound fields, and
 * routes clicks on the show-all icon to the fragment's onClick. unbind releases those references
 * and the click listener, and may be called only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.viewpager.SViewPager;
import com.dravitro.cufa.R;

public class AllCompetitionFragment_ViewBinding implements Unbinder {
  private AllCompetitionFragment target;

  /**
   * Holds the icon view so unbind can detach its listener after the fragment's field is nulled.
   */
  private View view2131297024;

  @UiThread
  public AllCompetitionFragment_ViewBinding(final AllCompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has another type, so a
    // layout change fails at bind time rather than later.
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_allcompetition, "field 'ivShowAllcompetition' and method 'onClick'");
    target.ivShowAllcompetition = Utils.castView(view, R.id.iv_show_allcompetition, "field 'ivShowAllcompetition'", ImageView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SViewPager.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCompetitionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTablayout = null;
    target.ivShowAllcompetition = null;
    target.mViewPager = null;
    target.mFlContainer = null;

    view2131297024.setOnClickListener(null);
    view2131297024 = null;
  }
}
