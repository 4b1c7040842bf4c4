/*
 * Butter Knife binding for DataScheduleCliFragment. The constructor finds the RecyclerView with id
 * recy in the inflated layout and assigns it to the fragment's field, and unbind clears that field
 * and the stored target.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataScheduleCliFragment_ViewBinding implements Unbinder {
  private DataScheduleCliFragment target;

  @UiThread
  public DataScheduleCliFragment_ViewBinding(DataScheduleCliFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataScheduleCliFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
