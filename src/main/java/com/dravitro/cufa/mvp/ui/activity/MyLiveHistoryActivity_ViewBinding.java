/*
 * Connects a MyLiveHistoryActivity to its views. The constructor finds tv_bar, toolbar_title and
 * recy_mylive, stores them in the activity, and routes toolbar_back clicks to onClick. unbind
 * clears those fields and that listener, and throws if the binding was already released.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MyLiveHistoryActivity_ViewBinding implements Unbinder {
  private MyLiveHistoryActivity target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View toolbarBackView;

  @UiThread
  public MyLiveHistoryActivity_ViewBinding(MyLiveHistoryActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveHistoryActivity_ViewBinding(final MyLiveHistoryActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, and names the field in the message.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyMylive = Utils.findRequiredViewAsType(source, R.id.recy_mylive, "field 'recyMylive'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // Repeat clicks that arrive before clicks are re-enabled on the main thread are dropped, so
    // onClick runs once for a fast double tap.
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
    MyLiveHistoryActivity target = this.target;
    // Target is checked and cleared first, so a second call fails instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.toolbarTitle = null;
    target.recyMylive = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
