/*
 * Wires DryingCommentActivity's bound fields and its OnClick handler to views found by id, using
 * Butter Knife's helper methods. The constructor finds each required view, casts it to the field's
 * type, and gives the three clickable views DebouncingOnClickListeners that forward to the
 * activity's OnClick. Those three views are kept in fields so unbind can detach their listeners
 * later. unbind clears every bound field and listener, and may be called only once per binding.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class DryingCommentActivity_ViewBinding implements Unbinder {
  private DryingCommentActivity target;

  /**
   * Kept only so unbind can remove the toolbar_back listener.
   */
  private View view2131298120;

  /**
   * Kept only so unbind can remove the fl_state listener.
   */
  private View view2131296600;

  /**
   * Kept only so unbind can remove the lay_goComent listener.
   */
  private View view2131297084;

  @UiThread
  public DryingCommentActivity_ViewBinding(DryingCommentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryingCommentActivity_ViewBinding(final DryingCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mIvBack' and method 'OnClick'");
    target.mIvBack = Utils.castView(view, R.id.toolbar_back, "field 'mIvBack'", ImageView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvTitlerRight = Utils.findRequiredViewAsType(source, R.id.tv_titleright, "field 'mTvTitlerRight'", RoundTextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'OnClick'");
    target.mFlState = Utils.castView(view, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_nocomment, "field 'mTvNoComment'", TextView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
    // lay_goComent has no field of its own; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.lay_goComent, "method 'OnClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DryingCommentActivity target = this.target;
    // A second unbind throws, because the target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitlerRight = null;
    target.mRecycleView = null;
    target.mFlState = null;
    target.mTvNoComment = null;
    target.mToolBarTitle = null;

    // Each listener is detached before its view reference is dropped.
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
