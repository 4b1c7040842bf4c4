/*
 * Fills the holder's image field with the iv_pic view from the item layout, and clears it on
 * unbind. The lookup fails as soon as the layout lacks that id or the view is not a
 * RatioImageView.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class CommunityListDetailHolder_ViewBinding implements Unbinder {
  private CommunityListDetailHolder target;

  @UiThread
  public CommunityListDetailHolder_ViewBinding(CommunityListDetailHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListDetailHolder target = this.target;
    // A second unbind throws, so bindings are released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
  }
}
