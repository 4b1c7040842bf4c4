/*
 * Connects DryingListFragment to its inflated layout. The constructor looks up recycle_view and
 * fl_state into the fragment's fields and puts a DebouncingOnClickListener on fl_state, iv_message
 * and iv_edit that forwards each click to target.OnClick. The three clicked views are kept in
 * fields so unbind can remove their listeners. unbind clears the target, the bound fields and the
 * listeners, and a second call throws IllegalStateException.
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

public class DryingListFragment_ViewBinding implements Unbinder {
  private DryingListFragment target;

  private View view2131296947;

  private View view2131296867;

  private View view2131296600;

  @UiThread
  public DryingListFragment_ViewBinding(final DryingListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is absent from the source view,
    // so the layout must contain all four ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'OnClick'");
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'OnClick'");
    view2131296867 = view;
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
    DryingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw instead of clearing twice.
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
  }
}
