/*
 * Butter Knife binding for HomeOctopusRecomHolder. It finds the list view and the "more" view by
 * id and assigns them to the holder. unbind clears them and throws IllegalStateException if it is
 * called again after clearing.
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

public class HomeOctopusRecomHolder_ViewBinding implements Unbinder {
  private HomeOctopusRecomHolder target;

  @UiThread
  public HomeOctopusRecomHolder_ViewBinding(HomeOctopusRecomHolder target, View source) {
    this.target = target;

    target.mRvOctopusList = Utils.findRequiredViewAsType(source, R.id.rv_octopus_list, "field 'mRvOctopusList'", RecyclerView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOctopusRecomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOctopusList = null;
    target.mTvMore = null;
  }
}
