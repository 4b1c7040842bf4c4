/*
 * Butter Knife binding for AllMatchTagDialog. The constructor finds the list, the container and
 * the close button in the given root view, injects the first two into the dialog, and routes close
 * clicks to its onClick. unbind clears those references and the click listener.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class AllMatchTagDialog_ViewBinding implements Unbinder {
  private AllMatchTagDialog target;

  private View ivCloseView;

  @UiThread
  public AllMatchTagDialog_ViewBinding(AllMatchTagDialog target) {
    // This form binds against the dialog window's decor view, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMatchTagDialog_ViewBinding(final AllMatchTagDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMatchTagDialog target = this.target;
    // target is cleared on the first unbind, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mFlContainer = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
