/*
 * Assigns the tv_title and tv_content TextViews found in the row view to
 * PlayerInforContentItemViewHolder, and nulls both again on unbind so the holder keeps no view
 * references.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerInforContentItemViewHolder_ViewBinding implements Unbinder {
  private PlayerInforContentItemViewHolder target;

  @UiThread
  public PlayerInforContentItemViewHolder_ViewBinding(PlayerInforContentItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerInforContentItemViewHolder target = this.target;
    // A null target means unbind already ran, and the exception stops the views being cleared
    // twice; target is nulled before the fields for the same reason.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
