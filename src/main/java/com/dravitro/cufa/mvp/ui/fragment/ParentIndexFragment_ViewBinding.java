/*
 * Connects ParentIndexFragment to its inflated layout. The constructor looks up four views by id
 * into the fragment's fields and attaches a click listener on the search row that calls onClick.
 * unbind reverses this by nulling the fields and the listener, and it may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;

public class ParentIndexFragment_ViewBinding implements Unbinder {
  private ParentIndexFragment target;

  private View view2131297323;

  @UiThread
  public ParentIndexFragment_ViewBinding(final ParentIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type; the quoted field
    // name is used in that error message.
    target.mTsSearchContent = Utils.findRequiredViewAsType(source, R.id.ts_search_content, "field 'mTsSearchContent'", TextSwitcher.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    view2131297323 = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    // The debouncing listener ignores repeated clicks in quick succession, on top of the ClickUtil
    // check inside onClick.
    view2131297323.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentIndexFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTsSearchContent = null;
    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mTvBar = null;

    view2131297323.setOnClickListener(null);
    view2131297323 = null;
  }
}
