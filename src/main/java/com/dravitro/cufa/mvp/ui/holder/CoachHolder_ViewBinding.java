/*
 * Connects the six bound fields of the staff row holder to views found by id in the item view, and
 * nulls them all on unbind. The rounded outline container is looked up as RoundRelativeLayout, so
 * the layout must use that class for rrl_check.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

public class CoachHolder_ViewBinding implements Unbinder {
  private CoachHolder target;

  @UiThread
  public CoachHolder_ViewBinding(CoachHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'mTvUserName'", TextView.class);
    // Both line views use the untyped lookup because their fields are plain Views.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mRlcheck = Utils.findRequiredViewAsType(source, R.id.rrl_check, "field 'mRlcheck'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachHolder target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
    target.mTvUserName = null;
    target.mViewLine = null;
    target.mBottomLine = null;
    target.mRlcheck = null;
  }
}
