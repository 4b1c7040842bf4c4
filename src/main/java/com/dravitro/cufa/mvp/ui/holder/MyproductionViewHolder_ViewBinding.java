/*
 * Connects MyproductionViewHolder's view fields to the views of its row layout and later releases
 * them. The constructor looks each view up by id under source and casts it to the field's type;
 * unbind detaches the holder and nulls every field once.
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
import com.dravitro.cufa.view.RatioImageView;

public class MyproductionViewHolder_ViewBinding implements Unbinder {
  private MyproductionViewHolder target;

  @UiThread
  public MyproductionViewHolder_ViewBinding(MyproductionViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field when the id is missing
    // under source or the view has another type, so layout and field types must stay in step.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSettop = Utils.findRequiredViewAsType(source, R.id.tv_settop, "field 'tvSettop'", TextView.class);
    target.tvComentNum = Utils.findRequiredViewAsType(source, R.id.tv_coment_num, "field 'tvComentNum'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.tvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tvWatchNum'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyproductionViewHolder target = this.target;
    // A second unbind throws, and clearing target before the fields is what makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivPlay = null;
    target.tvTitle = null;
    target.tvSettop = null;
    target.tvComentNum = null;
    target.tvZanNum = null;
    target.tvWatchNum = null;
    target.ivMore = null;
  }
}
