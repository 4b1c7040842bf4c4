/*
 * Attaches seven views of a search-result video card to the matching fields of a
 * HomeSearchSuccessContentHolder and clears them again. setData dereferences these fields without
 * null checks, so they must be filled before it runs. unbind() nulls its own target first, so a
 * second call throws IllegalStateException instead of clearing a holder twice.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeSearchSuccessContentHolder_ViewBinding implements Unbinder {
  private HomeSearchSuccessContentHolder target;

  @UiThread
  public HomeSearchSuccessContentHolder_ViewBinding(HomeSearchSuccessContentHolder target,
      View source) {
    this.target = target;

    // The follow badge is looked up as a RoundTextView. A layout that puts another view type under
    // rtv_myfollow makes this lookup fail.
    target.mRtvMyfollow = Utils.findRequiredViewAsType(source, R.id.rtv_myfollow, "field 'mRtvMyfollow'", RoundTextView.class);
    target.mIvVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
    target.mIvHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'mIvHeadImage'", ImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvHeartNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_num, "field 'mTvHeartNum'", TextView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    // The id Rl_title starts with a capital R and must match the layout exactly.
    target.mRl_title = Utils.findRequiredViewAsType(source, R.id.Rl_title, "field 'mRl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchSuccessContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRtvMyfollow = null;
    target.mIvVideoCover = null;
    target.mIvHeadImage = null;
    target.mTvAuthorName = null;
    target.mTvHeartNum = null;
    target.mTvVideoTitle = null;
    target.mRl_title = null;
  }
}
