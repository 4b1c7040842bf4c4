/*
 * ButterKnife binding for ShortVideoAdViewHolder: the constructor looks up the six views of the ad
 * row by id and stores them in the holder's fields. unbind nulls all six fields and drops the
 * holder reference. Each field is set on its own, so the order of the lookups has no effect.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ShortVideoAdViewHolder_ViewBinding implements Unbinder {
  private ShortVideoAdViewHolder target;

  @UiThread
  public ShortVideoAdViewHolder_ViewBinding(ShortVideoAdViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws here, so the layout must contain all six
    // views.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.verticalIcon = Utils.findRequiredViewAsType(source, R.id.vertical_icon, "field 'verticalIcon'", LinearLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoAdViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.videoLayout = null;
    target.imgThumb = null;
    target.headIcon = null;
    target.verticalIcon = null;
    target.imgPlay = null;
    target.rootView = null;
  }
}
