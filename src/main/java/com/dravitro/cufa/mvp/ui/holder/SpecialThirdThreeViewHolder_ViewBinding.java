/*
 * Connects a SpecialThirdThreeViewHolder to its item layout through ButterKnife. The constructor
 * resolves eight views by id from source, including all three cover ImageViews, and stores them in
 * the holder. unbind releases them and can run once per binding.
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

public class SpecialThirdThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is non-null from construction until the first unbind.
   */
  private SpecialThirdThreeViewHolder target;

  @UiThread
  public SpecialThirdThreeViewHolder_ViewBinding(SpecialThirdThreeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in the message, when an id is
    // missing or has the wrong view type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialThirdThreeViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlTotle = null;
  }
}
