/*
 * ButterKnife binding for SearchVideoHolder: the constructor fills the list and the "more" text
 * view from the item view, and unbind nulls both so the holder no longer references those views.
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

public class SearchVideoHolder_ViewBinding implements Unbinder {
  private SearchVideoHolder target;

  @UiThread
  public SearchVideoHolder_ViewBinding(SearchVideoHolder target, View source) {
    this.target = target;

    // Fails fast with an exception naming the field if the layout lacks the id or holds another
    // view type there.
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoHolder target = this.target;
    // target is null only after an earlier unbind, so calling it twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvVideoList = null;
    target.mTvSearch = null;
  }
}
