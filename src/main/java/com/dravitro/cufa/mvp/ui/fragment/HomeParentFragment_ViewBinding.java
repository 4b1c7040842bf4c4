/*
 * Binds HomeParentFragment's layout views to its fields and sends clicks to its onClick method.
 * The constructor finds each view by id in the source view and fails if a required view is missing
 * or has the wrong type. Four clickable views share one debouncing listener that calls
 * target.onClick. unbind clears every field and listener, and it can run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeParentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which marks the bindings as cleared.
   */
  private HomeParentFragment target;

  /**
   * Click targets are kept so that unbind can detach their listeners.
   */
  private View rlMoreChannelView;
  private View ivHeadTopView;
  private View llSearchView;
  private View ivBackView;

  @UiThread
  public HomeParentFragment_ViewBinding(final HomeParentFragment target, View source) {
    this.target = target;

    View view;
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // This view both fills a field and receives clicks, so it is fetched untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rl_more_channel, "field 'mRlMoreChannel' and method 'onClick'");
    target.mRlMoreChannel = Utils.castView(view, R.id.rl_more_channel, "field 'mRlMoreChannel'", RelativeLayout.class);
    rlMoreChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'mIvBg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_top, "field 'mIvHeadTop' and method 'onClick'");
    target.mIvHeadTop = Utils.castView(view, R.id.iv_head_top, "field 'mIvHeadTop'", ImageView.class);
    ivHeadTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'mTvSystemNotice'", RoundTextView.class);
    target.mTsSearchContent = Utils.findRequiredViewAsType(source, R.id.ts_search_content, "field 'mTsSearchContent'", TextSwitcher.class);
    // The search row has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeParentFragment target = this.target;
    // A second call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mRlMoreChannel = null;
    target.mTvBar = null;
    target.mIvBg = null;
    target.mIvBg2 = null;
    target.mIvHeadTop = null;
    target.mTvSystemNotice = null;
    target.mTsSearchContent = null;

    // Listeners are removed so the views no longer call into the fragment once it is unbound.
    rlMoreChannelView.setOnClickListener(null);
    rlMoreChannelView = null;
    ivHeadTopView.setOnClickListener(null);
    ivHeadTopView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
