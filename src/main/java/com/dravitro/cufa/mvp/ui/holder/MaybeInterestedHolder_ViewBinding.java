/*
 * Fills MaybeInterestedHolder's six annotated view fields, including the nested video grid and the
 * follow button, and clears them on unbind.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class MaybeInterestedHolder_ViewBinding implements Unbinder {
  private MaybeInterestedHolder target;

  @UiThread
  public MaybeInterestedHolder_ViewBinding(MaybeInterestedHolder target, View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or holds a different view class, naming
    // the field in the error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.recyWorks = Utils.findRequiredViewAsType(source, R.id.recy_works, "field 'recyWorks'", RecyclerView.class);
    target.rtvFollow = Utils.findRequiredViewAsType(source, R.id.rtv_follow, "field 'rtvFollow'", RoundTextView.class);
    target.llMaybeInterested = Utils.findRequiredViewAsType(source, R.id.ll_maybe_interested, "field 'llMaybeInterested'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaybeInterestedHolder target = this.target;
    // Unbind works once. target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.recyWorks = null;
    target.rtvFollow = null;
    target.llMaybeInterested = null;
  }
}
