/*
 * Attaches SpecialFirstNewsHolder's image, three text views and clickable row container to their
 * ids in the item layout, and detaches them in unbind. unbind must follow the constructor and may
 * run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SpecialFirstNewsHolder_ViewBinding implements Unbinder {
  private SpecialFirstNewsHolder target;

  @UiThread
  public SpecialFirstNewsHolder_ViewBinding(SpecialFirstNewsHolder target, View source) {
    this.target = target;

    // Each view is required and type-checked. A missing id or a view of the wrong class throws at
    // construction, with the quoted field name in the message.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFirstNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above instead of
    // repeating the clearing.
    this.target = null;

    // Releasing the five references lets the holder outlive its layout without pointing at its
    // views.
    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mRlTotle = null;
  }
}
