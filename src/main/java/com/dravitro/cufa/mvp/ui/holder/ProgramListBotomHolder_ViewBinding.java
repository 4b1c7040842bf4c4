/*
 * Binds ProgramListBotomHolder's single RecyclerView field to the rv_video_list view and clears it
 * on unbind. The lookup throws if that id is missing or the view is not a RecyclerView.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ProgramListBotomHolder_ViewBinding implements Unbinder {
  private ProgramListBotomHolder target;

  @UiThread
  public ProgramListBotomHolder_ViewBinding(ProgramListBotomHolder target, View view) {
    this.target = target;

    target.mRvVideoList = Utils.findRequiredViewAsType(view, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramListBotomHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoList = null;
  }
}
