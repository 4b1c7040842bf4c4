/*
 * Links the holder's one image field to the iv_pic view of the item layout and releases it on
 * unbind, which may run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class AttontionHasAttontionViewHolder_ViewBinding implements Unbinder {
  private AttontionHasAttontionViewHolder target;

  @UiThread
  public AttontionHasAttontionViewHolder_ViewBinding(AttontionHasAttontionViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_pic is missing from the layout or is not an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttontionHasAttontionViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
