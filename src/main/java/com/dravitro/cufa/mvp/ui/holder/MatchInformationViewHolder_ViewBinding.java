/*
 * Binds MatchInformationViewHolder's seven view fields by resource id in the constructor and
 * clears them again in unbind, which is allowed only once for each binding.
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

public class MatchInformationViewHolder_ViewBinding implements Unbinder {
  private MatchInformationViewHolder target;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong class makes construction fail with
   * an error naming the field in quotes.
   */
  @UiThread
  public MatchInformationViewHolder_ViewBinding(MatchInformationViewHolder target, View source) {
    this.target = target;

    // Fetched with no type cast because the field is a plain View; the other fields are cast to
    // their declared widget classes.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlAdv = Utils.findRequiredViewAsType(source, R.id.ll_adv, "field 'mLlAdv'", LinearLayout.class);
    target.mTvAdv = Utils.findRequiredViewAsType(source, R.id.tv_adv, "field 'mTvAdv'", TextView.class);
    target.mLlDisAdv = Utils.findRequiredViewAsType(source, R.id.ll_dis_adv, "field 'mLlDisAdv'", LinearLayout.class);
    target.mTvDisAdv = Utils.findRequiredViewAsType(source, R.id.tv_dis_adv, "field 'mTvDisAdv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInformationViewHolder target = this.target;
    // target is cleared before the fields, so a second call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViews = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mLlAdv = null;
    target.mTvAdv = null;
    target.mLlDisAdv = null;
    target.mTvDisAdv = null;
  }
}
