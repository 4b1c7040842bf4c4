/*
 * Finds the label, value and divider views of the normal row by id and assigns them to the holder.
 * unbind clears them again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInfoNormalViewHolder_ViewBinding implements Unbinder {
  private TeamInfoNormalViewHolder target;

  @UiThread
  public TeamInfoNormalViewHolder_ViewBinding(TeamInfoNormalViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoNormalViewHolder target = this.target;
    // Bindings can be cleared once only: the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.viewLine = null;
  }
}
