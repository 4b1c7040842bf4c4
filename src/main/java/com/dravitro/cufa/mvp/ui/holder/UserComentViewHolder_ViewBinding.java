/*
 * Sets the comment holder's nine view fields from the row view by id, including the nested
 * RecyclerView and the RatioImageView cover, and clears them in unbind. Every id must exist with
 * the declared type, or findRequiredViewAsType fails and names the field in its error. unbind
 * nulls target first, so a second call throws IllegalStateException. The listeners that setData
 * attaches to these views are not removed here.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class UserComentViewHolder_ViewBinding implements Unbinder {
  private UserComentViewHolder target;

  @UiThread
  public UserComentViewHolder_ViewBinding(UserComentViewHolder target, View source) {
    this.target = target;

    target.ivSellect = Utils.findRequiredViewAsType(source, R.id.iv_sellect, "field 'ivSellect'", CheckBox.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserComentViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSellect = null;
    target.recycleView = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvHour = null;
    target.ivGood = null;
    target.ivPic = null;
    target.ivPlay = null;
    target.mainLay = null;
  }
}
