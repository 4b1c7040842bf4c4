/*
 * Connects a VideoListHolder to its cell layout and releases it again. The constructor finds six
 * views by id in the source view, checks their types and assigns them to the matching holder
 * fields. unbind nulls those fields and the stored target, and may be called only once.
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
import com.dravitro.cufa.view.shape.RoundRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class VideoListHolder_ViewBinding implements Unbinder {
  private VideoListHolder target;

  @UiThread
  public VideoListHolder_ViewBinding(VideoListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // identifies the failing field in that error.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", RatioImageView.class);
    target.rtvTop = Utils.findRequiredViewAsType(source, R.id.rtv_top, "field 'rtvTop'", RoundTextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListHolder target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the unbound cell's views.
    target.ivVideoCover = null;
    target.rtvTop = null;
    target.ivLike = null;
    target.tvLikeNum = null;
    target.llLike = null;
    target.rootView = null;
  }
}
