/*
 * Links the four bound fields of the academy row holder to views found by id in the item view, and
 * nulls them on unbind. A second unbind throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class BluelakeHolder_ViewBinding implements Unbinder {
  private BluelakeHolder target;

  @UiThread
  public BluelakeHolder_ViewBinding(BluelakeHolder target, View source) {
    this.target = target;

    target.mIvSchoolLogo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'mIvSchoolLogo'", ImageView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The divider uses the untyped lookup because the field is a plain View, so any view type with
    // that id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BluelakeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a repeated unbind be caught by the null check above and fail with
    // IllegalStateException.
    this.target = null;

    target.mIvSchoolLogo = null;
    target.mTvSchoolName = null;
    target.mLlContent = null;
    target.mViewLine = null;
  }
}
