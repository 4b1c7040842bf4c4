/*
 * Attaches NewsDetilAboutNewsViewHolder's view fields to its row layout and clears them again. The
 * constructor finds each id under source, casting all but the divider, which stays a plain View;
 * unbind releases the holder and nulls each field once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class NewsDetilAboutNewsViewHolder_ViewBinding implements Unbinder {
  private NewsDetilAboutNewsViewHolder target;

  @UiThread
  public NewsDetilAboutNewsViewHolder_ViewBinding(NewsDetilAboutNewsViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    // findRequiredView skips the type cast because viewLine is declared as View, but it still
    // throws when the id is absent.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetilAboutNewsViewHolder target = this.target;
    // Unbinding twice throws; target is cleared before the fields so a repeat call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.viewLine = null;
    target.layTime = null;
    target.tvAd = null;
  }
}
