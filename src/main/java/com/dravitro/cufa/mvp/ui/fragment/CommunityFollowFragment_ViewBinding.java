/*
 * Connects CommunityFollowFragment's four view fields to views found by id in the source view.
 * Clicks on the login prompt and on the placeholder container reach the fragment's onClick through
 * debouncing listeners. Both clickable views are kept in fields so unbind can remove their
 * listeners; unbind also nulls the fragment's fields and may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class CommunityFollowFragment_ViewBinding implements Unbinder {
  private CommunityFollowFragment target;

  private View viewTvNologin;

  private View viewFlContainer;

  @UiThread
  public CommunityFollowFragment_ViewBinding(final CommunityFollowFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found first as a plain View and then
    // cast, so the same reference can get a listener. A missing id or a wrong type throws with the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.tv_nologin, "field 'tvNologin' and method 'onClick'");
    target.tvNologin = Utils.castView(view, R.id.tv_nologin, "field 'tvNologin'", TextView.class);
    viewTvNologin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two only fill fields and get no listener, so they are not kept for unbind.
    target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rvFollow'", RecyclerView.class);
    target.smartRl = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'smartRl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    viewFlContainer = view;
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
    CommunityFollowFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNologin = null;
    target.rvFollow = null;
    target.smartRl = null;
    target.mFlContainer = null;

    viewTvNologin.setOnClickListener(null);
    viewTvNologin = null;
    viewFlContainer.setOnClickListener(null);
    viewFlContainer = null;
  }
}
