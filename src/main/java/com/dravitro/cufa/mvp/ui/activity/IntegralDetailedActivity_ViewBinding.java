/*
 * Binds IntegralDetailedActivity's title, type, calendar icon, list, balance, month and container
 * views by resource id into its fields. Taps on the calendar icon, the container and the back
 * button all go to the one onClick method. unbind clears every field and removes the three
 * listeners, and it may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class IntegralDetailedActivity_ViewBinding implements Unbinder {
  private IntegralDetailedActivity target;

  private View ivRightView;

  private View flContainerView;

  private View ivBackView;

  @UiThread
  public IntegralDetailedActivity_ViewBinding(IntegralDetailedActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailedActivity_ViewBinding(final IntegralDetailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout; the quoted text names the field
    // in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The calendar icon is both a field and a click source, so its raw View is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mTvFishCoin = Utils.findRequiredViewAsType(source, R.id.tv_fish_coin, "field 'mTvFishCoin'", TextView.class);
    target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mTvCurrentTime'", TextView.class);
    // The container gets a listener too, because onClick uses it to retry loading page 1.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; it is found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    IntegralDetailedActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvType = null;
    target.mIvRight = null;
    target.mRecyclerView = null;
    target.mTvFishCoin = null;
    target.mTvCurrentTime = null;
    target.mFlContainer = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
