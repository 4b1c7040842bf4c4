/*
 * Attaches ReplyTopViewHolder's six view fields to views in the item layout by id, and clears them
 * on unbind. The divider is bound as a plain View because the holder only changes its visibility.
 * The other five are checked against the holder's field types.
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

public class ReplyTopViewHolder_ViewBinding implements Unbinder {
  private ReplyTopViewHolder target;

  @UiThread
  public ReplyTopViewHolder_ViewBinding(ReplyTopViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws right away, and the message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvDevider = Utils.findRequiredView(source, R.id.tv_devider, "field 'tvDevider'");
    target.tvAllComentNum = Utils.findRequiredViewAsType(source, R.id.tv_all_coment_num, "field 'tvAllComentNum'", TextView.class);
    target.ivComentTime = Utils.findRequiredViewAsType(source, R.id.iv_coment_time, "field 'ivComentTime'", ImageView.class);
    target.llComentTime = Utils.findRequiredViewAsType(source, R.id.ll_coment_time, "field 'llComentTime'", LinearLayout.class);
    target.llAllComent = Utils.findRequiredViewAsType(source, R.id.ll_all_coment, "field 'llAllComent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyTopViewHolder target = this.target;
    // Unbinding twice is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the item views, so setData must not run after this.
    target.recycleView = null;
    target.tvDevider = null;
    target.tvAllComentNum = null;
    target.ivComentTime = null;
    target.llComentTime = null;
    target.llAllComent = null;
  }
}
