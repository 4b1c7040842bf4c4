/*
 * Connects HomeMediaThreeViewHolder to its layout. The constructor finds eight required views by
 * id, including the three cover image views, and assigns them to the holder's fields on the UI
 * thread. unbind drops the reference to the holder and nulls every one of those fields.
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

public class HomeMediaThreeViewHolder_ViewBinding implements Unbinder {
  private HomeMediaThreeViewHolder target;

  @UiThread
  public HomeMediaThreeViewHolder_ViewBinding(HomeMediaThreeViewHolder target, View source) {
    this.target = target;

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
    HomeMediaThreeViewHolder target = this.target;
    // Guards against a second unbind: once target is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    // All eight fields are released, matching the eight lookups in the constructor.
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
