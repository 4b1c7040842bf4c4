/*
 * Fills the two bound view fields of a HomeSearchRecordPromptHolder from its item view and clears
 * them on unbind. Utils.findRequiredViewAsType throws when the id is not found, using the quoted
 * field description in its message. unbind() throws IllegalStateException if it is called twice.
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

public class HomeSearchRecordPromptHolder_ViewBinding implements Unbinder {
  private HomeSearchRecordPromptHolder target;

  @UiThread
  public HomeSearchRecordPromptHolder_ViewBinding(HomeSearchRecordPromptHolder target,
      View source) {
    this.target = target;

    target.mTvHomeVideoSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_video_search_title, "field 'mTvHomeVideoSearchTitle'", TextView.class);
    target.mLlHomeVideoSearchSupplement = Utils.findRequiredViewAsType(source, R.id.ll_home_video_search_supplement, "field 'mLlHomeVideoSearchSupplement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchRecordPromptHolder target = this.target;
    // Only the first unbind() finds a target; every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHomeVideoSearchTitle = null;
    target.mLlHomeVideoSearchSupplement = null;
  }
}
