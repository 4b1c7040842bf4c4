/*
 * Connects ProgramAboutHolder's five view fields to the views of one program item, then releases
 * them. The constructor finds each view by resource id and assigns it. unbind nulls them all and
 * can run only once.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class ProgramAboutHolder_ViewBinding implements Unbinder {
  private ProgramAboutHolder target;

  @UiThread
  public ProgramAboutHolder_ViewBinding(ProgramAboutHolder target, View view) {
    this.target = target;

    // RatioImageView and RoundTextView are requested by type, so the layout must put views of
    // those classes at these ids or the lookup throws.
    target.mIvOne = Utils.findRequiredViewAsType(view, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvVideoTime = Utils.findRequiredViewAsType(view, R.id.tv_video_time, "field 'mTvVideoTime'", RoundTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(view, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramAboutHolder target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.mIvOne = null;
    target.mIvPlay = null;
    target.mTvVideoTime = null;
    target.mTvTitle = null;
    target.mLlImage = null;
  }
}
