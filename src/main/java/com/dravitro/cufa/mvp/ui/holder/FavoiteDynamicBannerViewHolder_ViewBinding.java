/*
 * Looks up the banner by id in the row's root view and assigns it to the holder. unbind drops that
 * reference and throws if called again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravitro.cufa.R;

public class FavoiteDynamicBannerViewHolder_ViewBinding implements Unbinder {
  private FavoiteDynamicBannerViewHolder target;

  @UiThread
  public FavoiteDynamicBannerViewHolder_ViewBinding(FavoiteDynamicBannerViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time when the layout has no view with this id, or when that view is not a
    // BGABanner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoiteDynamicBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
