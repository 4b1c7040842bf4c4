/*
 * Links the eight bound fields of the collection row holder to views found by id in the item view,
 * and nulls them on unbind. The field types used here are exactly the ones the holder reads: a
 * LinearLayout for the row, ImageViews for the cover, play and favourite icons, TextViews for the
 * title and times, and a CheckBox for selection.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CollectViewHolder_ViewBinding implements Unbinder {
  private CollectViewHolder target;

  @UiThread
  public CollectViewHolder_ViewBinding(CollectViewHolder target, View source) {
    this.target = target;

    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    // The selection control must really be a CheckBox in the layout, or this lookup throws.
    target.ivSellect = Utils.findRequiredViewAsType(source, R.id.iv_sellect, "field 'ivSellect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectViewHolder target = this.target;
    // Allows one unbind only. target is nulled right after, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLay = null;
    target.ivPic = null;
    target.ivPlay = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvHour = null;
    target.ivGood = null;
    target.ivSellect = null;
  }
}
