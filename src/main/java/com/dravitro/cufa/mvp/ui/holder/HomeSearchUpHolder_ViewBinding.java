/*
 * Fills the six bound view fields of a HomeSearchUpHolder from its item view and resets them to
 * null on unbind. Every lookup is required, so a missing id throws at bind time rather than
 * leaving a null field for setData to hit later. unbind() clears target before the fields and
 * throws IllegalStateException on any repeated call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeSearchUpHolder_ViewBinding implements Unbinder {
  private HomeSearchUpHolder target;

  @UiThread
  public HomeSearchUpHolder_ViewBinding(HomeSearchUpHolder target, View source) {
    this.target = target;

    target.mIvSearchUserImage = Utils.findRequiredViewAsType(source, R.id.iv_search_user_image, "field 'mIvSearchUserImage'", ImageView.class);
    target.mTvSearchAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_search_author_name, "field 'mTvSearchAuthorName'", TextView.class);
    target.mTvSearchFans = Utils.findRequiredViewAsType(source, R.id.tv_search_fans, "field 'mTvSearchFans'", TextView.class);
    // The follow button is typed as RoundTextView because setData uses its getDelegate() to set
    // the stroke and background colours.
    target.mTvSearchFocusOn = Utils.findRequiredViewAsType(source, R.id.tv_search_focus_on, "field 'mTvSearchFocusOn'", RoundTextView.class);
    target.mRlSearchUp = Utils.findRequiredViewAsType(source, R.id.rl_search_up, "field 'mRlSearchUp'", RelativeLayout.class);
    // Uses plain findRequiredView with no cast, since the field is typed View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchUpHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearchUserImage = null;
    target.mTvSearchAuthorName = null;
    target.mTvSearchFans = null;
    target.mTvSearchFocusOn = null;
    target.mRlSearchUp = null;
    target.mView = null;
  }
}
