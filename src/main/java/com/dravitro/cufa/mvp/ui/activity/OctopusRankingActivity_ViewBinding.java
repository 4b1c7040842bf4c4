/*
 * Connects OctopusRankingActivity to its layout. The constructor assigns the title, pager,
 * indicator and status-bar views to the activity's fields and routes iv_back clicks through a
 * debouncing listener to onClick. unbind clears those fields and the listener and drops the
 * activity reference, so it can run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;

public class OctopusRankingActivity_ViewBinding implements Unbinder {
  private OctopusRankingActivity target;

  private View viewIvBack;

  @UiThread
  public OctopusRankingActivity_ViewBinding(OctopusRankingActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OctopusRankingActivity_ViewBinding(final OctopusRankingActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", FixedIndicatorView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    // iv_back is only a click source, not a field, so its View is kept in viewIvBack so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OctopusRankingActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewPager = null;
    target.mIndicatorTablayout = null;
    target.mTvBar = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
