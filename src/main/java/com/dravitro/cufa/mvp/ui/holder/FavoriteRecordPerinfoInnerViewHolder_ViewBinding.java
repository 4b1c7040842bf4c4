/*
 * Assigns the holder's tvIntroduction and tvNum from the TextViews tv_introduction and tv_num
 * under source, in that order, and sets both back to null in unbind. Unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FavoriteRecordPerinfoInnerViewHolder_ViewBinding implements Unbinder {
  private FavoriteRecordPerinfoInnerViewHolder target;

  @UiThread
  public FavoriteRecordPerinfoInnerViewHolder_ViewBinding(FavoriteRecordPerinfoInnerViewHolder target, View source) {
    this.target = target;

    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    // If tv_num is missing, tvIntroduction has already been assigned by the time the constructor
    // throws.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteRecordPerinfoInnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
    target.tvNum = null;
  }
}
