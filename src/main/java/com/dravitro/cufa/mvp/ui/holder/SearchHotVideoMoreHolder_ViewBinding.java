/*
 * Binds and releases the views of SearchHotVideoMoreHolder. The constructor looks up each view by
 * id in source and stores it in the holder's matching field, and unbind sets those fields back to
 * null. A second unbind call throws, because the first call clears the stored target.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class SearchHotVideoMoreHolder_ViewBinding implements Unbinder {
  private SearchHotVideoMoreHolder target;

  @UiThread
  public SearchHotVideoMoreHolder_ViewBinding(SearchHotVideoMoreHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotVideoMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvRanking = null;
  }
}
