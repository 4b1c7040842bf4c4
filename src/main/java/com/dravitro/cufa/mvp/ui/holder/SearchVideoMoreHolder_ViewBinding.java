/*
 * Connects SearchVideoMoreHolder fields to the views of its row layout, looking up the cover as
 * the custom RatioImageView type. The constructor does all five lookups at once. unbind may be
 * called at most once, and after it the holder's five fields are null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class SearchVideoMoreHolder_ViewBinding implements Unbinder {
  private SearchVideoMoreHolder target;

  @UiThread
  public SearchVideoMoreHolder_ViewBinding(SearchVideoMoreHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the given class, with the field
    // name in the message.
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoMoreHolder target = this.target;
    // Reached only on a second unbind, since the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvOne = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mTvTime = null;
    target.mRlTotle = null;
  }
}
