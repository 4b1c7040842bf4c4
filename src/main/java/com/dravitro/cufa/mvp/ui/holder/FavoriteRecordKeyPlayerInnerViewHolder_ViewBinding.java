/*
 * Fills the five view fields of a key-player row holder from its inflated item view, and clears
 * them again on unbind. The constructor looks up each id with a required-view lookup and casts it
 * to the declared widget type. unbind may run only once per binding, because the target reference
 * is cleared on the first call.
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

public class FavoriteRecordKeyPlayerInnerViewHolder_ViewBinding implements Unbinder {
  private FavoriteRecordKeyPlayerInnerViewHolder target;

  @UiThread
  public FavoriteRecordKeyPlayerInnerViewHolder_ViewBinding(
      FavoriteRecordKeyPlayerInnerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails right away if the layout lacks the id or the view has another type, so a
    // layout change breaks the holder when it is created, not on first use.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteRecordKeyPlayerInnerViewHolder target = this.target;
    // A second unbind throws, since the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.tvType = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivHead = null;
    target.llTotal = null;
  }
}
