/*
 * A binder that assigns the four bound views of a ProvinceHolder from its row view and sets them
 * back to null in unbind.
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

public class ProvinceHolder_ViewBinding implements Unbinder {
  private ProvinceHolder target;

  @UiThread
  public ProvinceHolder_ViewBinding(ProvinceHolder target, View source) {
    this.target = target;

    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvtype'", TextView.class);
    target.mTvprovince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvprovince'", TextView.class);
    // The type check requires the ll_content element to be a RelativeLayout; otherwise binding
    // fails here with the field name in the message.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mRlContent'", RelativeLayout.class);
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceHolder target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvtype = null;
    target.mTvprovince = null;
    target.mRlContent = null;
    target.mSelected = null;
  }
}
