/*
 * Binds the inner player RecyclerView and the search button of SearchPlayerHolder by id, and nulls
 * both fields in unbind.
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

public class SearchPlayerHolder_ViewBinding implements Unbinder {
  private SearchPlayerHolder target;

  @UiThread
  public SearchPlayerHolder_ViewBinding(SearchPlayerHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view has another type.
    target.mRvPlayerList = Utils.findRequiredViewAsType(source, R.id.rv_player_list, "field 'mRvPlayerList'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails on the check above rather than
    // nulling the fields again.
    this.target = null;

    target.mRvPlayerList = null;
    target.mTvSearch = null;
  }
}
