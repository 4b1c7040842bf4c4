/*
 * Butter Knife binding for SpecialActivity. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's fields. It also wires three of those views to
 * the activity's onClick through debouncing listeners. unbind reverses this once by nulling the
 * activity's fields and detaching those listeners. The binding must be built after the activity's
 * layout is in place, since a missing id makes the lookups fail, and unbind can run only once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RoundAngleFrameLayout;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class SpecialActivity_ViewBinding implements Unbinder {
  private SpecialActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; views without a listener need no
   * such handle.
   */
  private View ivBackView;

  private View ivRightView;

  private View flContainerView;

  @UiThread
  public SpecialActivity_ViewBinding(SpecialActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialActivity_ViewBinding(final SpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title,"field 'mRvTitle'", RecyclerView.class);
    target.mLlPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'mLlPin'", LinearLayout.class);
    // Found as a plain View first because the same reference is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that follows too closely on a previous one. It then
    // forwards the clicked view to onClick, the single handler shared by all three clickable
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvVontent'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.mFlCover = Utils.findRequiredViewAsType(source, R.id.fl_cover, "field 'mFlCover'", RoundAngleFrameLayout.class);
    target.mRlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'mRlDescribe'",RoundLinearLayout.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    // Same pattern as the two icons: the container is both stored in its field and made clickable.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCtLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'mCtLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialActivity target = this.target;
    // Reading and then clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRvTitle = null;
    target.mLlPin = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvVontent = null;
    target.mLlToolbar = null;
    target.mTvBar = null;
    target.mAppCover = null;
    target.mFlCover = null;
    target.mRlDescribe = null;
    target.mTvDescribe = null;
    target.mFlContainer = null;
    target.mCtLayout = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
