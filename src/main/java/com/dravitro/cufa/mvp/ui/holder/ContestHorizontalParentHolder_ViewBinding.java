/*
 * Connects the group row's label to tv_name and its nested list to rv_content, and nulls both on
 * unbind. Binding stops with an error if either id is missing or has the wrong type, so the holder
 * never sees null views after construction.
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

public class ContestHorizontalParentHolder_ViewBinding implements Unbinder {
  private ContestHorizontalParentHolder target;

  @UiThread
  public ContestHorizontalParentHolder_ViewBinding(ContestHorizontalParentHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestHorizontalParentHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRvContent = null;
  }
}
