/*
 * Binds the list and banner views of an IndexScoreViewHolder by id, and nulls them on unbind. The
 * constructor throws if an id is missing or a view has another class. A second unbind throws
 * because the target is already cleared.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.BGAChangeBanner;

public class IndexScoreViewHolder_ViewBinding implements Unbinder {
  private IndexScoreViewHolder target;

  @UiThread
  public IndexScoreViewHolder_ViewBinding(IndexScoreViewHolder target, View source) {
    this.target = target;

    // The view with id recycler_view must be a RecyclerView, since the holder sets its layout
    // manager and adapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGAChangeBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBanner = null;
  }
}
