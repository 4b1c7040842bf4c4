/*
 * Connects a SpecialVideoImgHolder to its layout through ButterKnife. The constructor finds the
 * cover image, title, time text and image container by id and stores them in the holder. unbind
 * clears them and may run only once.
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

public class SpecialVideoImgHolder_ViewBinding implements Unbinder {
  private SpecialVideoImgHolder target;

  @UiThread
  public SpecialVideoImgHolder_ViewBinding(SpecialVideoImgHolder target, View source) {
    this.target = target;

    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // ll_image must be a LinearLayout here, or the lookup throws. setData also reads its layout
    // params as RelativeLayout params.
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialVideoImgHolder target = this.target;
    // target is nulled first, so a second unbind is rejected by this check instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mLlImage = null;
  }
}
