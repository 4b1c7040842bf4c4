/*
 * Binds ChannelChangeActivity's views with Butter Knife: it finds the back, title and finish views
 * and the ChannelView in the source view and stores them in the activity's fields. Clicks on back
 * and finish are routed to the activity's onClick. unbind reverses all of this and may run only
 * once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.ChannelView;

public class ChannelChangeActivity_ViewBinding implements Unbinder {
  private ChannelChangeActivity target;

  private View toolbarBackView;
  private View toolbarFinishView;

  @UiThread
  public ChannelChangeActivity_ViewBinding(ChannelChangeActivity target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelChangeActivity_ViewBinding(final ChannelChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still pending
    // reset, and forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_finish, "field 'toolbarFinish' and method 'onClick'");
    target.toolbarFinish = Utils.castView(view, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    toolbarFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.channelView = Utils.findRequiredViewAsType(source, R.id.channelView, "field 'channelView'", ChannelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelChangeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.channelView = null;

    // The two clickable views are kept in fields so that their listeners can be removed here.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarFinishView.setOnClickListener(null);
    toolbarFinishView = null;
  }
}
