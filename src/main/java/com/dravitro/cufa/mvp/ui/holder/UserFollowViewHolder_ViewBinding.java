/*
 * ButterKnife view binding for UserFollowViewHolder: the constructor looks up the five row views
 * by id and assigns them to the holder's fields, and unbind clears them again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class UserFollowViewHolder_ViewBinding implements Unbinder {
  private UserFollowViewHolder target;

  @UiThread
  public UserFollowViewHolder_ViewBinding(UserFollowViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFollowViewHolder target = this.target;
    // A second unbind call fails here, because the target reference is dropped before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvUsername = null;
    target.tvFrom = null;
    target.tvFansNum = null;
    target.tvFollow = null;
  }
}
