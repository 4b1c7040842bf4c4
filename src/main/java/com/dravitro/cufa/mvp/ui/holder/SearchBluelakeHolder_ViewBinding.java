/*
 * Wires SearchBluelakeHolder's logo, name and row container fields to views by id, and detaches
 * them on unbind.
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

public class SearchBluelakeHolder_ViewBinding implements Unbinder {
  private SearchBluelakeHolder target;

  @UiThread
  public SearchBluelakeHolder_ViewBinding(SearchBluelakeHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class throws, with the field name in
    // the message.
    target.mIvSchoolLogo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'mIvSchoolLogo'", ImageView.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBluelakeHolder target = this.target;
    // Clearing target before the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so setData must not run again.
    target.mIvSchoolLogo = null;
    target.mTvSchoolName = null;
    target.mLlContent = null;
  }
}
