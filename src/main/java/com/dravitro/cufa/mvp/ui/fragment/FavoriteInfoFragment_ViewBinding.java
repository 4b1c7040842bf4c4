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

/**
 * Binds recycleView and flState on a FavoriteInfoFragment and sends flState clicks, debounced, to
 * its OnClick.
 */
public class FavoriteInfoFragment_ViewBinding implements Unbinder {
  private FavoriteInfoFragment target;

  private View view7f090158;

  @UiThread
  public FavoriteInfoFragment_ViewBinding(final FavoriteInfoFragment target, View source) {
    this.target = target;

    View view;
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
    FavoriteInfoFragment target = this.target;
    // target doubles as the bound flag, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    // Dropping the listener releases the fragment it captures; the view field is then cleared too.
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
