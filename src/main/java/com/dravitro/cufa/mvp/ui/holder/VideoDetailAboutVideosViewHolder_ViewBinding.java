/*
 * Finds the title, time, cover, play icon and outer layout of a VideoDetailAboutVideosViewHolder
 * in the root view and assigns them to its fields; unbind clears them again.
 * findRequiredViewAsType throws IllegalStateException if the layout lacks any of these ids or a
 * view has another type.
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

public class VideoDetailAboutVideosViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as cleared.
   */
  private VideoDetailAboutVideosViewHolder target;

  @UiThread
  public VideoDetailAboutVideosViewHolder_ViewBinding(VideoDetailAboutVideosViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RatioImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAboutVideosViewHolder target = this.target;
    // A second call to unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, setData on the holder would hit null views.
    target.tvTitle = null;
    target.tvTime = null;
    target.ivPic = null;
    target.ivPlay = null;
    target.mainLay = null;
  }
}
