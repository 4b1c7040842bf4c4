/*
 * Connects MatchVideoFragment to its layout: it assigns the recycler view and fl_container and
 * sends clicks on fl_container to the fragment's OnClick through a debouncing listener. unbind
 * clears the fields and the listener and may run only once.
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

public class MatchVideoFragment_ViewBinding implements Unbinder {
  private MatchVideoFragment target;

  private View view2131296584;

  @UiThread
  public MatchVideoFragment_ViewBinding(final MatchVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    // One lookup serves both the mFlContainer field and the click binding.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    // castView fails if the view is not a FrameLayout.
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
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
    MatchVideoFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
