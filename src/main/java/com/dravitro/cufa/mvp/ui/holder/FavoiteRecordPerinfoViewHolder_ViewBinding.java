/*
 * Binds the title, inner RecyclerView and bottom line of a FavoiteRecordPerinfoViewHolder under
 * ButterKnife's Unbinder contract. unbind() releases them after dropping its own holder reference,
 * so the holder must not be used after unbinding.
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

public class FavoiteRecordPerinfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and the guard uses it to detect a second call.
   */
  private FavoiteRecordPerinfoViewHolder target;

  @UiThread
  public FavoiteRecordPerinfoViewHolder_ViewBinding(FavoiteRecordPerinfoViewHolder target,
                                                    View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong class, naming the field in the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // No class check is made, so any View with this id is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteRecordPerinfoViewHolder target = this.target;
    // Refuses to unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.recycleView = null;
    target.viewBottomLine = null;
  }
}
