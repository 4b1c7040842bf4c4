/*
 * Binds DataCupKnockoutBelowHolder's list to its layout and releases it again. The constructor
 * looks up the view with id recycler_view under source and stores it in mRecyclerView, and unbind
 * later sets that field back to null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataCupKnockoutBelowHolder_ViewBinding implements Unbinder {
  private DataCupKnockoutBelowHolder target;

  @UiThread
  public DataCupKnockoutBelowHolder_ViewBinding(DataCupKnockoutBelowHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCupKnockoutBelowHolder target = this.target;
    // A second unbind finds target already nulled and throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
