/*
 * Binds DataPromotionListHolder's swatch and label by id and nulls them on unbind; a second unbind
 * throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataPromotionListHolder_ViewBinding implements Unbinder {
  private DataPromotionListHolder target;

  @UiThread
  public DataPromotionListHolder_ViewBinding(DataPromotionListHolder target,
      View source) {
    this.target = target;

    // The swatch must be a RoundTextView, otherwise the typed lookup throws.
    target.mTvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'mTvBg'", RoundTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataPromotionListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the binder counts as spent.
    this.target = null;

    target.mTvBg = null;
    target.mTvName = null;
  }
}
