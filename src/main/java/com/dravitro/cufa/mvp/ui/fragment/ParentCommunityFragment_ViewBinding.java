/*
 * Attaches ParentCommunityFragment's status bar spacer, search and publish buttons, tab strip,
 * pager and success banner to the views of its inflated layout. Taps on the two buttons go to
 * onViewClicked through debouncing listeners. The button views are kept in fields so unbind can
 * detach their listeners after it has nulled the fragment's fields. A second call to unbind
 * throws.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class ParentCommunityFragment_ViewBinding implements Unbinder {
  private ParentCommunityFragment target;

  /**
   * The search button view, kept only so unbind can remove its click listener.
   */
  private View view2131297751;

  /**
   * The publish button view, kept for the same reason.
   */
  private View view2131297749;

  @UiThread
  public ParentCommunityFragment_ViewBinding(final ParentCommunityFragment target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rll_search, "field 'rllSearch' and method 'onViewClicked'");
    target.rllSearch = Utils.castView(view, R.id.rll_search, "field 'rllSearch'", RoundLinearLayout.class);
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_publish, "field 'rllPublish' and method 'onViewClicked'");
    target.rllPublish = Utils.castView(view, R.id.rll_publish, "field 'rllPublish'", RoundLinearLayout.class);
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The banner gets no listener here, because issueSuccess sets its own when an event arrives.
    target.rlIssueSuccess = Utils.findRequiredViewAsType(source, R.id.rl_issue_success, "field 'rlIssueSuccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentCommunityFragment target = this.target;
    // target is nulled before the fields, so a repeat call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.rllSearch = null;
    target.rllPublish = null;
    target.mIndicatorTablayout = null;
    target.vp = null;
    target.rlIssueSuccess = null;

    // Detaching each listener releases the captured fragment reference held by each anonymous
    // listener.
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
  }
}
