/*
 * Wires DialogMatchRefereeHolder to three views found under source: the RecyclerView rl_itmelist,
 * the TextView tv_title and the ImageView iv_img. Each lookup is required, so a layout missing any
 * one of them stops construction with IllegalStateException before the later fields are set.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): it fills the @BindView fields.
 */
public class DialogMatchRefereeHolder_ViewBinding implements Unbinder {
  private DialogMatchRefereeHolder target;

  @UiThread
  public DialogMatchRefereeHolder_ViewBinding(DialogMatchRefereeHolder target, View source) {
    this.target = target;

    target.mrlItmeList = Utils.findRequiredViewAsType(source, R.id.rl_itmelist, "field 'mrlItmeList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMatchRefereeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind throws rather than nulling the
    // holder's fields a second time.
    this.target = null;

    target.mrlItmeList = null;
    target.tvTitle = null;
    target.ivImg = null;
  }
}
