/*
 * Connects a MyProductionActivity to its views. The constructor finds five required views, stores
 * them in the activity's fields, and sends toolbar_back clicks to OnClick. unbind clears those
 * fields and that listener, and it can succeed only once. The back button is looked up a single
 * time and serves both as the toolbarBack field and as the click source.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;

public class MyProductionActivity_ViewBinding implements Unbinder {
  private MyProductionActivity target;

  private View toolbarBackView;

  @UiThread
  public MyProductionActivity_ViewBinding(MyProductionActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProductionActivity_ViewBinding(final MyProductionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    // castView throws if the found view is not an ImageView.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Clicks that arrive before clicks are re-enabled on the main thread are ignored, so a fast
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sd_tablayout, "field 'tabLayout'", FixedIndicatorView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductionActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.tabLayout = null;
    target.vp = null;

    // Removing the listener drops the anonymous class's hold on the old activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
