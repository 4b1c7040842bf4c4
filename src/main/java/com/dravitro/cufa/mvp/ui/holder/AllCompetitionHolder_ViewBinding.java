/*
 * Connects the holder's two bound fields to views looked up by id in the item view, and clears
 * them again in unbind. Unbind may run only once.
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

public class AllCompetitionHolder_ViewBinding implements Unbinder {
  private AllCompetitionHolder target;

  @UiThread
  public AllCompetitionHolder_ViewBinding(AllCompetitionHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view has another type, so layout and
    // field types must agree.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.recyTabs = Utils.findRequiredViewAsType(source, R.id.recy_tabs, "field 'recyTabs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCompetitionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeat call fail the check above.
    this.target = null;

    target.tvClassName = null;
    target.recyTabs = null;
  }
}
