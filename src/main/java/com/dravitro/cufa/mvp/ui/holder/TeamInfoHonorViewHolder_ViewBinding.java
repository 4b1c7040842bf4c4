/*
 * Looks up each view of the honor row by id in the source view and stores it in the matching field
 * of the holder. unbind later drops those references.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInfoHonorViewHolder_ViewBinding implements Unbinder {
  private TeamInfoHonorViewHolder target;

  @UiThread
  public TeamInfoHonorViewHolder_ViewBinding(TeamInfoHonorViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRow = Utils.findRequiredViewAsType(source, R.id.iv_row, "field 'ivRow'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // view_line is stored as a plain View, so no type check is needed, only a check that the id
    // exists.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoHonorViewHolder target = this.target;
    // A second call to unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above instead of touching
    // the holder again.
    this.target = null;

    target.tvName = null;
    target.ivRow = null;
    target.llTitle = null;
    target.viewLine = null;
    target.recyclerView = null;
  }
}
