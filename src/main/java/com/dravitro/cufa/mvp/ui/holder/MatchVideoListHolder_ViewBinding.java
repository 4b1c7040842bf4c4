/*
 * Fills MatchVideoListHolder's six annotated view fields from the card layout and clears them on
 * unbind.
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

public class MatchVideoListHolder_ViewBinding implements Unbinder {
  private MatchVideoListHolder target;

  @UiThread
  public MatchVideoListHolder_ViewBinding(MatchVideoListHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // view_cover is declared as a plain View, so it is looked up with findRequiredView and needs
    // no type check.
    target.mViewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'mViewCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchVideoListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw "Bindings already cleared.".
    this.target = null;

    target.mTvName = null;
    target.mIvHead = null;
    target.mIvComment = null;
    target.mIvShare = null;
    target.mLlBottom = null;
    target.mViewCover = null;
  }
}
