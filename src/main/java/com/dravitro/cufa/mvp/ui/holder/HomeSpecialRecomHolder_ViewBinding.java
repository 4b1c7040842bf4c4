/*
 * Binds a HomeSpecialRecomHolder to its layout with ButterKnife. The constructor looks up the
 * special-list RecyclerView and the more TextView by id and stores them in the holder's fields.
 * unbind later nulls those fields and drops its reference to the holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class HomeSpecialRecomHolder_ViewBinding implements Unbinder {
  private HomeSpecialRecomHolder target;

  @UiThread
  public HomeSpecialRecomHolder_ViewBinding(HomeSpecialRecomHolder target, View source) {
    this.target = target;

    target.mRvSpecialList = Utils.findRequiredViewAsType(source, R.id.rv_special_list, "field 'mRvSpecialList'", RecyclerView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialRecomHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSpecialList = null;
    target.mTvMore = null;
  }
}
