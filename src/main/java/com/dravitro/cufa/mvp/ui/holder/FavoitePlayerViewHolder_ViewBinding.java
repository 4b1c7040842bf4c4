/*
 * Fills the @BindView fields of a FavoitePlayerViewHolder from its item view, and clears them
 * again on unbind, under ButterKnife's Unbinder contract. The constructor checks each view by id
 * and by class and assigns it. unbind() clears the stored holder reference before it nulls the
 * fields, so a repeated unbind() is caught. The holder's setData depends on these fields being
 * set.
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

public class FavoitePlayerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor. It becomes null on the first unbind(), and that null is how a second
   * call is detected.
   */
  private FavoitePlayerViewHolder target;

  @UiThread
  public FavoitePlayerViewHolder_ViewBinding(FavoitePlayerViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if iv_pic is missing from source or is not an ImageView. The message
    // names ivPic.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tvUserinfo'", TextView.class);
    target.tvAppearance = Utils.findRequiredViewAsType(source, R.id.tv_appearance, "field 'tvAppearance'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    target.tvAssists = Utils.findRequiredViewAsType(source, R.id.tv_assists, "field 'tvAssists'", TextView.class);
    // layInfo is bound and cleared here like the other fields, even though the holder's setData
    // does not write to it.
    target.layInfo = Utils.findRequiredViewAsType(source, R.id.lay_info, "field 'layInfo'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    // The id and the field keep the capitalised name Value, and they must stay in step with the
    // layout's id.
    target.Value = Utils.findRequiredViewAsType(source, R.id.Value, "field 'Value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoitePlayerViewHolder target = this.target;
    // Fails loudly here instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvUserinfo = null;
    target.tvAppearance = null;
    target.tvGoal = null;
    target.tvAssists = null;
    target.layInfo = null;
    target.llTotal = null;
    target.Value = null;
  }
}
