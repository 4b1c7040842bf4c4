/*
 * Wires DryingMessageActivity's title field and its onClick handler to views found by id. The
 * constructor binds tv_title and gives five clickable views DebouncingOnClickListeners that
 * forward to onClick, keeping each of those views in a field so unbind can detach its listener.
 * unbind clears the title field and all five listeners, and throws if it is called a second time.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DryingMessageActivity_ViewBinding implements Unbinder {
  private DryingMessageActivity target;

  /**
   * Kept only so unbind can remove the iv_back listener; the four fields below do the same for the
   * publish, praise, comment and collect rows.
   */
  private View view2131296817;

  private View view2131297379;

  private View view2131297378;

  private View view2131297377;

  private View view2131297376;

  @UiThread
  public DryingMessageActivity_ViewBinding(DryingMessageActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryingMessageActivity_ViewBinding(final DryingMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The four rows and the back button have no fields and are looked up only to receive
    // listeners; a missing id makes findRequiredView fail.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic_publish, "method 'onClick'");
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic_praise, "method 'onClick'");
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic_comment, "method 'onClick'");
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic_collect, "method 'onClick'");
    view2131297376 = view;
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
    DryingMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mTvTitle = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
