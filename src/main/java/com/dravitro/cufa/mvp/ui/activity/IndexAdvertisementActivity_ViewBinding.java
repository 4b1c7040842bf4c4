/*
 * Binds IndexAdvertisementActivity's views by resource id into its fields and routes taps on the
 * container and the back button to its OnClick. unbind reverses this: it clears the fields and
 * removes both listeners.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class IndexAdvertisementActivity_ViewBinding implements Unbinder {
  private IndexAdvertisementActivity target;

  private View flContainerView;

  private View ivBackView;

  @UiThread
  public IndexAdvertisementActivity_ViewBinding(IndexAdvertisementActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexAdvertisementActivity_ViewBinding(final IndexAdvertisementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing; the quoted text names the field in that error.
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    // The container is both a bound field and a click source, so the raw View is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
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
    IndexAdvertisementActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlWeb = null;
    target.mFlContainer = null;
    target.tvTitle = null;
    target.mToolBar = null;

    // Listeners are removed so the detached views no longer reference the activity.
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
