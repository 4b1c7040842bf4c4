/*
 * Finds the two views SearchSpecialHolder needs inside the item view and writes them into its
 * package-private fields. unbind clears those fields again. Each lookup is required, so a missing
 * id or a wrong view type throws at bind time, naming the field. Without this, a null would only
 * show up later.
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

public class SearchSpecialHolder_ViewBinding implements Unbinder {
  private SearchSpecialHolder target;

  @UiThread
  public SearchSpecialHolder_ViewBinding(SearchSpecialHolder target, View source) {
    this.target = target;

    target.mRvPlayerList = Utils.findRequiredViewAsType(source, R.id.rv_player_list, "field 'mRvPlayerList'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpecialHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlayerList = null;
    target.mTvSearch = null;
  }
}
