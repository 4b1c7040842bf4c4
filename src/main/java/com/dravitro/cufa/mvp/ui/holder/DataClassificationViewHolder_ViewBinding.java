/*
 * Connects a DataClassificationViewHolder to its name text, label and background container by id,
 * and clears those three fields again on unbind. Each lookup throws if its id is missing or the
 * view has an unexpected class.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataClassificationViewHolder_ViewBinding implements Unbinder {
  private DataClassificationViewHolder target;

  @UiThread
  public DataClassificationViewHolder_ViewBinding(DataClassificationViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataClassificationViewHolder target = this.target;
    // Guards against unbinding twice. The target is dropped before the fields are cleared, so a
    // repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvLable = null;
    target.mRlTotle = null;
  }
}
