/*
 * ButterKnife view binding for UserPublishComnetViewHolder: the constructor resolves ten views of
 * the post row by id, among them the image RecyclerView and the title view, and assigns them to
 * the holder's package-visible fields. unbind sets the same ten fields back to null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class UserPublishComnetViewHolder_ViewBinding implements Unbinder {
  private UserPublishComnetViewHolder target;

  @UiThread
  public UserPublishComnetViewHolder_ViewBinding(UserPublishComnetViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked: if source lacks the id or holds a different view
    // class, binding throws with the quoted field name, so the layout and the holder must change
    // together.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumType = Utils.findRequiredViewAsType(source, R.id.tv_num_type, "field 'tvNumType'", TextView.class);
    target.recyShowimgs = Utils.findRequiredViewAsType(source, R.id.recy_showimgs, "field 'recyShowimgs'", RecyclerView.class);
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publishTitle, "field 'tvPublishTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPublishComnetViewHolder target = this.target;
    // The binding is single-use: target is nulled before the fields, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views once the bindings are
    // released.
    target.ivPic = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvDot = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvNum = null;
    target.tvNumType = null;
    target.recyShowimgs = null;
    target.tvPublishTitle = null;
  }
}
