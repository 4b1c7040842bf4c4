/*
 * Connects the ten view fields of UserTopicViewHolder to views in a row layout, and later releases
 * them. The constructor finds each id under the source view and casts it to the field's type.
 * unbind nulls the same ten fields and is allowed only once per binding.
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

public class UserTopicViewHolder_ViewBinding implements Unbinder {
  /**
   * Needed by unbind to reach the holder; becomes null after the first unbind.
   */
  private UserTopicViewHolder target;

  @UiThread
  public UserTopicViewHolder_ViewBinding(UserTopicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has the wrong type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumType = Utils.findRequiredViewAsType(source, R.id.tv_num_type, "field 'tvNumType'", TextView.class);
    // recy_showimgs must be a RecyclerView in the layout, because the holder sets a grid layout
    // manager and an adapter on it.
    target.recyShowimgs = Utils.findRequiredViewAsType(source, R.id.recy_showimgs, "field 'recyShowimgs'", RecyclerView.class);
    target.tvPublishTitle = Utils.findRequiredViewAsType(source, R.id.tv_publishTitle, "field 'tvPublishTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTopicViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here instead of silently nulling fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
