/*
 * Binds and releases the four views of a FavoiteRecordKeyPlayerViewHolder row under ButterKnife's
 * Unbinder contract. The constructor fills the divider, title, inner RecyclerView and bottom line
 * from the row's source view. unbind() nulls them after clearing its own reference to the holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FavoiteRecordKeyPlayerViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind(), which is what the guard below tests.
   */
  private FavoiteRecordKeyPlayerViewHolder target;

  @UiThread
  public FavoiteRecordKeyPlayerViewHolder_ViewBinding(FavoiteRecordKeyPlayerViewHolder target,
                                                      View source) {
    this.target = target;

    // Both line views are fetched without a class, so any View type in the layout is accepted.
    // Only a missing id throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // This RecyclerView is the one that setData gives a grid layout manager and an adapter.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteRecordKeyPlayerViewHolder target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivider = null;
    target.tvType = null;
    target.recycleView = null;
    target.viewBottomLine = null;
  }
}
