/*
 * Assigns MyTopicActivity's title, XRecyclerView and state-view fields by id, and sends taps on
 * the state view and the back icon to onViewClicked, which finishes on back and reloads otherwise.
 * Both click views are kept here for unbind, which works once and clears the fields, the listeners
 * and the target.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

/**
 * Written by hand in the form of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): the title, list and state view of MyTopicActivity; back and the state view go to
 * onViewClicked.
 */
public class MyTopicActivity_ViewBinding implements Unbinder {
  private MyTopicActivity target;

  private View ivBackClick;

  private View flStateClick;

  @UiThread
  public MyTopicActivity_ViewBinding(MyTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTopicActivity_ViewBinding(final MyTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    // fl_state is both a field and a click target, so it is found once and cast, and mFlState and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'onViewClicked'");
    target.mFlState = Utils.castView(view, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
    flStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is click-only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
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
    MyTopicActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mFlState = null;

    // Detaching the listeners releases the target captured by the anonymous classes.
    flStateClick.setOnClickListener(null);
    flStateClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
