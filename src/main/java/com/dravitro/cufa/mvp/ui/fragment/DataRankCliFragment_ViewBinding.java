/*
 * Fills DataRankCliFragment's recyclerView from the given root view and clears it again on unbind;
 * a second unbind throws because target is already null.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class DataRankCliFragment_ViewBinding implements Unbinder {
  private DataRankCliFragment target;

  @UiThread
  public DataRankCliFragment_ViewBinding(DataRankCliFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if recycler_view is missing from the layout or is not an
    // XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRankCliFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
