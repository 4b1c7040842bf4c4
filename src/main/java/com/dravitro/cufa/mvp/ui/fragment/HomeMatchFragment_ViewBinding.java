/*
 * Binds the four views HomeMatchFragment uses by looking each one up by id in the inflated layout
 * and casting it to the field's type, and clears them again on unbind. The description string
 * passed with each lookup names the field in the error Butter Knife raises when the id is missing
 * or the type does not match.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;

public class HomeMatchFragment_ViewBinding implements Unbinder {
  private HomeMatchFragment target;

  @UiThread
  public HomeMatchFragment_ViewBinding(HomeMatchFragment target, View source) {
    this.target = target;

    target.mIndicatorTablayout =
        Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.ivQuiz = Utils.findRequiredViewAsType(source, R.id.iv_quiz, "field 'ivQuiz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMatchFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.tvBar = null;
    target.ivQuiz = null;
  }
}
