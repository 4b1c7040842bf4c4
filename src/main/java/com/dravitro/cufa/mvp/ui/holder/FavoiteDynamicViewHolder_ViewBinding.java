/*
 * Wires the eleven views of a FavoiteDynamicViewHolder row. The constructor resolves each id
 * against the row's root view and assigns the result to the matching holder field, and unbind
 * later sets all of them to null. The holder's setData and onClick dereference these fields, so
 * binding has to happen before data is first bound.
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
import com.dravitro.cufa.view.RatioImageView;

public class FavoiteDynamicViewHolder_ViewBinding implements Unbinder {
  private FavoiteDynamicViewHolder target;

  @UiThread
  public FavoiteDynamicViewHolder_ViewBinding(FavoiteDynamicViewHolder target, View source) {
    this.target = target;

    // Each lookup stops binding with an error when the id is missing from the layout or the view's
    // type differs from the field's type.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tv_form, "field 'tvForm'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", RatioImageView.class);
    target.ivXiaoxi = Utils.findRequiredViewAsType(source, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Uses the untyped lookup because the field is a plain View, so no cast is needed.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteDynamicViewHolder target = this.target;
    // Guards against a second unbind; after the first call the target reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvName = null;
    target.tvForm = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivContent = null;
    target.ivXiaoxi = null;
    target.tvNumber = null;
    target.llComment = null;
    target.viewBottomLine = null;
    target.mainRl = null;
  }
}
