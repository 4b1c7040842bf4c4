/*
 * Binds the text view and the clickable row of HomeSearchHotContentHolder by id, and clears both
 * references on unbind.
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

public class HomeSearchHotContentHolder_ViewBinding implements Unbinder {
  private HomeSearchHotContentHolder target;

  @UiThread
  public HomeSearchHotContentHolder_ViewBinding(HomeSearchHotContentHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_hot_search, "field 'mTvTitle'", TextView.class);
    // ll_title is the view the holder attaches its click listener to, so a missing view or one
    // that is not a LinearLayout fails here, not at the first bind.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchHotContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlTitle = null;
  }
}
