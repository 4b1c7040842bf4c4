/*
 * Connects a MallFragment to its inflated layout. The constructor finds seven required views by
 * id, casts each one to its declared type and stores it in the fragment's fields. Four of them
 * (the container frame, balance label, details link and back icon) get debouncing listeners that
 * all call the fragment's single onClick, and each of these four is also kept here so its listener
 * can be removed. unbind may be called only once; it clears the fragment fields and the listeners,
 * then nulls its own references.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live; unbind sets it to null.
   */
  private MallFragment target;

  private View flContainerView;

  private View tvMallDiamondView;

  private View tvDetailView;

  private View imgBackView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and this description names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    // castView checks that the found view is a FrameLayout before assigning it.
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so onClick tells them apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_diamond, "field 'tvMallDiamond' and method 'onClick'");
    target.tvMallDiamond = Utils.castView(view, R.id.tv_mall_diamond, "field 'tvMallDiamond'", TextView.class);
    tvMallDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerViewMall = Utils.findRequiredViewAsType(source, R.id.recycler_view_mall, "field 'mRecyclerViewMall'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    MallFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.mFlContainer = null;
    target.tvMallDiamond = null;
    target.mRecyclerViewMall = null;
    target.tvDetail = null;
    target.rlTitle = null;
    target.imgBack = null;

    // Each listener captures target, so removing the listeners stops these views from holding the
    // fragment after unbinding.
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    tvMallDiamondView.setOnClickListener(null);
    tvMallDiamondView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
