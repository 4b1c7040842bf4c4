/*
 * Attaches a MyProductionFragment's recycler view and state frame to the views of its inflated
 * layout, and sends debounced taps on the frame to the fragment's OnClick. The constructor fills
 * the fields. unbind clears the fields and detaches the listener, and it may run only once for
 * each binding.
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

public class MyProductionFragment_ViewBinding implements Unbinder {
  private MyProductionFragment target;

  /**
   * The state frame view is kept here so unbind can still remove its listener after the fragment's
   * own field has been cleared.
   */
  private View view2131296600;

  @UiThread
  public MyProductionFragment_ViewBinding(final MyProductionFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
