/*
 * Binds MyDiamondDetailActivity's fields to its layout with ButterKnife and routes back-button
 * clicks to the activity's onClick. Unbind clears those fields and the listener, and may run only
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

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class MyDiamondDetailActivity_ViewBinding implements Unbinder {
  private MyDiamondDetailActivity target;

  private View ivBackView;

  @UiThread
  public MyDiamondDetailActivity_ViewBinding(MyDiamondDetailActivity target) {
    // Uses the decor view as the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiamondDetailActivity_ViewBinding(final MyDiamondDetailActivity target, View source) {
    this.target = target;

    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    View view;
    // A missing id makes the lookup throw with this description. Only the back view is kept
    // locally, since it is the only one with a listener to remove.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.tv_myDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_myDiamondNum, "field 'tv_myDiamondNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiamondDetailActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.iv_back = null;
    target.mRecyclerView = null;
    target.tv_myDiamondNum = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
