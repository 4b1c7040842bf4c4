/*
 * Assigns TaskParentListHolder's header image and nested RecyclerView from the row view, and
 * clears both fields on unbind. A missing or wrongly typed view throws in the constructor.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TaskParentListHolder_ViewBinding implements Unbinder {
  private TaskParentListHolder target;

  @UiThread
  public TaskParentListHolder_ViewBinding(TaskParentListHolder target, View source) {
    this.target = target;

    target.iv_taskType = Utils.findRequiredViewAsType(source, R.id.iv_taskType, "field 'iv_taskType'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskParentListHolder target = this.target;
    // Guards against a second unbind, which throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_taskType = null;
    target.mRecycleView = null;
  }
}
