/*
 * A binder that fills the title view and the nested RecyclerView of a PushReplyMeTopViewHolder
 * from its item view and sets them to null on unbind; a second unbind throws.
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

public class PushReplyMeTopViewHolder_ViewBinding implements Unbinder {
  private PushReplyMeTopViewHolder target;

  @UiThread
  public PushReplyMeTopViewHolder_ViewBinding(PushReplyMeTopViewHolder target, View source) {
    this.target = target;

    // Both lookups check the view's class and fail at bind time with the field name if the id is
    // missing or belongs to a view of another type.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsTitle, "field 'tvNewsTitle'", TextView.class);
    target.recycleViewMain = Utils.findRequiredViewAsType(source, R.id.recycle_view_main, "field 'recycleViewMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushReplyMeTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.recycleViewMain = null;
  }
}
