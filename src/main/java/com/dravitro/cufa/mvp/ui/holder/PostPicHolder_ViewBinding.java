/*
 * Binds PostPicHolder's single image field to the img_pic view of an item and clears it again on
 * unbind. The lookup throws if that id is missing or the view is not an ImageView.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PostPicHolder_ViewBinding implements Unbinder {
  private PostPicHolder target;

  @UiThread
  public PostPicHolder_ViewBinding(PostPicHolder target, View view) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPicHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
