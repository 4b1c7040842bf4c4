/*
 * Connects a TheWinnersActivity to the views in its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. For the back icon, the title text and the
 * container frame, it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. The view fields of this class keep those three clickable views so that unbind can
 * detach their listeners. unbind may run at most once, and afterwards the activity's view fields
 * are null.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class TheWinnersActivity_ViewBinding implements Unbinder {
  private TheWinnersActivity target;

  private View view2131296817;

  private View view2131298803;

  private View view2131296584;

  @UiThread
  public TheWinnersActivity_ViewBinding(TheWinnersActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheWinnersActivity_ViewBinding(final TheWinnersActivity target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // The same view object fills the ivBack field and receives the click handler. findRequiredView
    // fails with an exception naming this field and method if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296817 = view;
    // All three listeners call the same onViewClicked, so the activity has to tell the views apart
    // by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131298803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ic = Utils.findRequiredViewAsType(source, R.id.ic, "field 'ic'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view2131296584 = view;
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
    TheWinnersActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.llToolbar = null;
    target.ic = null;
    target.recy = null;
    target.flContainer = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured target parameter.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131298803.setOnClickListener(null);
    view2131298803 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
