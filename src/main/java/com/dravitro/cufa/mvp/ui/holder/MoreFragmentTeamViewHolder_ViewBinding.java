/*
 * Wires a MoreFragmentTeamViewHolder to its row layout by finding the image, text and container
 * views by id and storing them in the holder's fields. The constructor must run before the holder
 * uses those fields, and unbind sets them back to null so the holder no longer refers to the
 * views.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MoreFragmentTeamViewHolder_ViewBinding implements Unbinder {
  private MoreFragmentTeamViewHolder target;

  @UiThread
  public MoreFragmentTeamViewHolder_ViewBinding(MoreFragmentTeamViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragmentTeamViewHolder target = this.target;
    // Taking and clearing the reference before nulling the fields makes a second unbind call throw
    // here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.llMain = null;
  }
}
