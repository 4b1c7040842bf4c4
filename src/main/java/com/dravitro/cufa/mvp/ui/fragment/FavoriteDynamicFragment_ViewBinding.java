/*
 * Binds a FavoriteDynamicFragment to its layout. The constructor finds the recycler view and the
 * state frame inside source and assigns them to the fragment's fields. It also routes clicks on
 * the state frame to the fragment's OnClick through a debouncing listener. unbind clears those
 * fields and detaches the listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class FavoriteDynamicFragment_ViewBinding implements Unbinder {
  private FavoriteDynamicFragment target;

  /**
   * Keeps the state frame itself, so unbind can still detach its click listener after the
   * fragment's field has been set to null.
   */
  private View view7f090158;

  @UiThread
  public FavoriteDynamicFragment_ViewBinding(final FavoriteDynamicFragment target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from source ends construction with an exception, so the
    // fragment's fields are never half bound.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view7f090158 = view;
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
    FavoriteDynamicFragment target = this.target;
    // Only the first unbind succeeds: it nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
