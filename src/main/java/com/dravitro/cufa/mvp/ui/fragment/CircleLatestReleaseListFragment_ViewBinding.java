/*
 * Binds the list, placeholder container and refresh layout to the fragment's fields and forwards
 * placeholder clicks to its onClick; unbind clears them and the listener, once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class CircleLatestReleaseListFragment_ViewBinding implements Unbinder {
  private CircleLatestReleaseListFragment target;

  /**
   * Kept so unbind can remove the placeholder's click listener.
   */
  private View view2131296584;

  @UiThread
  public CircleLatestReleaseListFragment_ViewBinding(final CircleLatestReleaseListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    // Clicks pass through ButterKnife's debouncing listener and then through the fragment's own
    // 300 ms fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRl = Utils.findRequiredViewAsType(source, R.id.smart_rl, "field 'smartRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleLatestReleaseListFragment target = this.target;
    // Calling unbind again throws, as the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFlContainer = null;
    target.smartRl = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
