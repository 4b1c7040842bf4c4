/*
 * Binds the six views of a FavoiteRecordScoreBoardViewHolder row under ButterKnife's Unbinder
 * contract: the divider, title, inner list, both header cells and the name-header container. The
 * holder's setData rewrites the header views and fills the list. unbind() nulls all six after
 * clearing its holder reference, and throws on a second call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FavoiteRecordScoreBoardViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private FavoiteRecordScoreBoardViewHolder target;

  @UiThread
  public FavoiteRecordScoreBoardViewHolder_ViewBinding(FavoiteRecordScoreBoardViewHolder target,
                                                      View source) {
    this.target = target;

    // The divider is fetched untyped, so only a missing id makes this throw.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // tv_group and tv_name are the header cells whose text setData replaces. Both must be
    // TextViews or binding fails here.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Must be a LinearLayout, since setData calls setGravity on it.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteRecordScoreBoardViewHolder target = this.target;
    // Fails loudly here instead of clearing the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivider = null;
    target.tvType = null;
    target.recycleView = null;
    target.tvGroup = null;
    target.tvName = null;
    target.llName = null;
  }
}
