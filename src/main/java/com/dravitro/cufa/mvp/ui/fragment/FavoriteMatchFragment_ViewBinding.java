/*
 * Wires a FavoriteMatchFragment's views to its fields and sends clicks on the state frame and the
 * refresh layout to the fragment's OnClick. The constructor looks up each view by id in the given
 * root and fails at once if one is missing or has the wrong type. It keeps the two clickable views
 * so their listeners can be detached later. unbind reverses all of it and may run only once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class FavoriteMatchFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared, which is why a second unbind
   * throws.
   */
  private FavoriteMatchFragment target;

  private View flStateListenerView;

  private View rlRefreshListenerView;

  @UiThread
  public FavoriteMatchFragment_ViewBinding(final FavoriteMatchFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    // Kept apart from the fragment's field so unbind can still detach the listener after it has
    // nulled the fragment's references.
    flStateListenerView = view;
    // Taps reach OnClick through a debouncing listener, so repeat taps in quick succession are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'mrLRefresh' and method 'OnClick'");
    target.mrLRefresh = Utils.castView(view, R.id.rl_refresh, "field 'mrLRefresh'", RelativeLayout.class);
    rlRefreshListenerView = view;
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
    FavoriteMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later or repeated call sees the binding as already cleared.
    this.target = null;

    target.recycleView = null;
    target.flState = null;
    target.mIvRefresh = null;
    target.mrLRefresh = null;

    flStateListenerView.setOnClickListener(null);
    flStateListenerView = null;
    rlRefreshListenerView.setOnClickListener(null);
    rlRefreshListenerView = null;
  }
}
