/*
 * Wires PlayParentTitleViewHolder's title text, RoundLinearLayout background and down-arrow image
 * to the row's views by id, and nulls them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which casts the view to the field's class.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class PlayParentTitleViewHolder_ViewBinding implements Unbinder {
  private PlayParentTitleViewHolder target;

  @UiThread
  public PlayParentTitleViewHolder_ViewBinding(PlayParentTitleViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mLlBg must be a RoundLinearLayout, because the holder reaches its delegate to set the
    // colours.
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", RoundLinearLayout.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayParentTitleViewHolder target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlBg = null;
    target.mIvDown = null;
  }
}
