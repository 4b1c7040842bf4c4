/*
 * Connects the activity to its layout: it looks up six views by id, stores them in the activity's
 * fields, and sends clicks on the state frame and the back button to the activity's OnClick
 * through debouncing listeners. Constructing it with just the activity uses the window's decor
 * view as the lookup root. unbind clears the fields and listeners and may run only once.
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

public class PushReplyMeActivity_ViewBinding implements Unbinder {
  private PushReplyMeActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View flStateView;

  private View toolbarBackView;

  @UiThread
  public PushReplyMeActivity_ViewBinding(PushReplyMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushReplyMeActivity_ViewBinding(final PushReplyMeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw with a message naming the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    flStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushReplyMeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flState = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.recycleView = null;
    target.mTvBar = null;

    // Removing the listeners stops the views from calling OnClick on an activity whose fields are
    // already null.
    flStateView.setOnClickListener(null);
    flStateView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
