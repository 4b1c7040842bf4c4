/*
 * Binds MyFansActivity's toolbar, state view and list fields to its layout with ButterKnife, and
 * sends clicks on the back icon and the state view to the activity's OnClick. The two clickable
 * views are kept so unbind can remove their listeners after clearing the fields. Unbind may run
 * only once.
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

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View toolbarBackView;

  private View flStateView;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Searches from the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, using this text in its message.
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
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    flStateView = view;
    // Both listeners call OnClick with the tapped view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.flState = null;
    target.recycleView = null;

    // Removing the listeners stops the views from calling back into the cleared activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    flStateView.setOnClickListener(null);
    flStateView = null;
  }
}
