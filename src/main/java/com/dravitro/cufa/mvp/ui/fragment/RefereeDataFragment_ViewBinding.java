/*
 * Finds the fragment's views in the inflated layout, stores them in its fields, and gives the
 * three clickable views debounced listeners that forward to onViewClicked, which switches on the
 * view id. unbind reverses each step. The clickable views are also kept in this object's own
 * fields, so their listeners can still be detached after the fragment's fields are nulled.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

/**
 * ButterKnife binding in which all six views are required in the layout. ll_time, iv_down and
 * ll_to_top route their clicks to onViewClicked.
 */
public class RefereeDataFragment_ViewBinding implements Unbinder {
  private RefereeDataFragment target;

  private View llTimeView;

  private View ivDownView;

  private View llToTopView;

  @UiThread
  public RefereeDataFragment_ViewBinding(final RefereeDataFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    View view;
    // findRequiredView fails if ll_time is absent, naming both the field and the click method;
    // castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLiearLatout' and method 'onViewClicked'");
    target.mLiearLatout = Utils.castView(view, R.id.ll_time, "field 'mLiearLatout'", LinearLayout.class);
    llTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each listener captures target, so these
    // views keep the fragment reachable until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time is only bound and gets no click listener.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_top, "field 'mLlToTop' and method 'onViewClicked'");
    target.mLlToTop = Utils.castView(view, R.id.ll_to_top, "field 'mLlToTop'", RoundLinearLayout.class);
    llToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereeDataFragment target = this.target;
    // Clearing target first makes any second call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mLiearLatout = null;
    target.mTvTime = null;
    target.ivDown = null;
    target.mLlToTop = null;

    // Removing the listeners drops the views' references to the fragment, which were held through
    // the captured target.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    llToTopView.setOnClickListener(null);
    llToTopView = null;
  }
}
