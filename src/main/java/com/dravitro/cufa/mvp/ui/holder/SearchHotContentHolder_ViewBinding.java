/*
 * Binds SearchHotContentHolder's title, rank and row container fields to views in the item layout,
 * and clears them on unbind.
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

public class SearchHotContentHolder_ViewBinding implements Unbinder {
  private SearchHotContentHolder target;

  @UiThread
  public SearchHotContentHolder_ViewBinding(SearchHotContentHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the view is missing or is not the expected class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotContentHolder target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPosition = null;
    target.mLlTitle = null;
  }
}
