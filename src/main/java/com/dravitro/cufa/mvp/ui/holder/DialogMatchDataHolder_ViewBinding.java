/*
 * Binds the two views DialogMatchDataHolder needs, its item list and its title, by looking them up
 * under source in the constructor. Unbind nulls both fields and the stored target, so the binding
 * can be used only once.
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

public class DialogMatchDataHolder_ViewBinding implements Unbinder {
  private DialogMatchDataHolder target;

  @UiThread
  public DialogMatchDataHolder_ViewBinding(DialogMatchDataHolder target, View source) {
    this.target = target;

    // The list field is filled from rl_itmelist, not recycler_view, so the layout must contain
    // that id as a RecyclerView.
    target.mrlItmeList = Utils.findRequiredViewAsType(source, R.id.rl_itmelist, "field 'mrlItmeList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMatchDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlItmeList = null;
    target.tvTitle = null;
  }
}
