/*
 * Binds a TiktokVideoFragment's inflated layout into six fields: two recycler views, the frame
 * container, a hint image, a linear layout and a SmartRefreshLayout. Only the container gets a
 * click listener, which forwards to the fragment's OnClick. unbind nulls every field and detaches
 * that listener, and it may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class TiktokVideoFragment_ViewBinding implements Unbinder {
  private TiktokVideoFragment target;

  /**
   * Only the container is clickable, so this is the only view kept for removing a listener.
   */
  private View view2131296584;

  @UiThread
  public TiktokVideoFragment_ViewBinding(final TiktokVideoFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so inflating a layout that lacks any of these ids fails at binding
    // time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    // Taps are debounced before being forwarded to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyInterested = Utils.findRequiredViewAsType(source, R.id.maybe_interested, "field 'recyInterested'", XRecyclerView.class);
    // The hint image field is bound to the view with id iv_aaa.
    target.ivSwipeUpHint = Utils.findRequiredViewAsType(source, R.id.iv_aaa, "field 'ivSwipeUpHint'", ImageView.class);
    target.llShowfirst = Utils.findRequiredViewAsType(source, R.id.ll_showfirst, "field 'llShowfirst'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiktokVideoFragment target = this.target;
    // Repeated unbind calls throw, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.recyInterested = null;
    target.ivSwipeUpHint = null;
    target.llShowfirst = null;
    target.refreshLayout = null;

    // The listener is detached after the fields are nulled, and the retained container is then
    // released too.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
