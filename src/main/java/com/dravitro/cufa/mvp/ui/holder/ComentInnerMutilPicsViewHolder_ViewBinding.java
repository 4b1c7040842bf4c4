/*
 * Connects the holder's ivPic, ivGif and rlInner fields to views found by id in the given source
 * view, and unbind clears them. The binding keeps the holder so unbind can run exactly once. Each
 * lookup fails with an exception if the id is absent from source or the view is not of the given
 * class. The quoted field name appears in that message.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class ComentInnerMutilPicsViewHolder_ViewBinding implements Unbinder {
  private ComentInnerMutilPicsViewHolder target;

  @UiThread
  public ComentInnerMutilPicsViewHolder_ViewBinding(ComentInnerMutilPicsViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.rlInner = Utils.findRequiredViewAsType(source, R.id.rl_inner, "field 'rlInner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComentInnerMutilPicsViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivGif = null;
    target.rlInner = null;
  }
}
