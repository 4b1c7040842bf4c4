/*
 * Binds the inner RecyclerView and the search button of SearchOctopusHolder by id in the
 * constructor, and nulls both fields in unbind. A second unbind throws, because the first clears
 * the target reference.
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

public class SearchOctopusHolder_ViewBinding implements Unbinder {
  private SearchOctopusHolder target;

  @UiThread
  public SearchOctopusHolder_ViewBinding(SearchOctopusHolder target, View source) {
    this.target = target;

    target.mRvOctopusList = Utils.findRequiredViewAsType(source, R.id.rv_octopus_list, "field 'mRvOctopusList'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOctopusHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.mRvOctopusList = null;
    target.mTvSearch = null;
  }
}
