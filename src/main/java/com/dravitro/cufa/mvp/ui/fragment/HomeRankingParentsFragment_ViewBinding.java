/*
 * Binds the tab indicator, the ViewPager and the top frame of HomeRankingParentsFragment by id in
 * the constructor, and sets them back to null in unbind. Each lookup is required and checked
 * against the field's type, so a missing id or a wrong view class fails at bind time. The
 * fragment's null check on mFrlTop relies on these fields being cleared here.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RoundAngleFrameLayout;

public class HomeRankingParentsFragment_ViewBinding implements Unbinder {
  private HomeRankingParentsFragment target;

  @UiThread
  public HomeRankingParentsFragment_ViewBinding(HomeRankingParentsFragment target, View source) {
    this.target = target;

    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mFrlTop = Utils.findRequiredViewAsType(source, R.id.tfl_top, "field 'mFrlTop'", RoundAngleFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingParentsFragment target = this.target;
    // Because target is nulled on the first call, calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mFrlTop = null;
  }
}
