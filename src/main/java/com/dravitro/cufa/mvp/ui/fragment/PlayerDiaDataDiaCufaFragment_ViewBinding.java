/*
 * Binds the twelve view fields of PlayerDiaDataDiaCufaFragment: six text views and the six rows
 * that the fragment shows or hides. Every lookup is required and type-checked, so a missing id or
 * mismatched view class throws during construction. unbind clears all twelve fields and may be
 * called only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerDiaDataDiaCufaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is recognised.
   */
  private PlayerDiaDataDiaCufaFragment target;

  @UiThread
  public PlayerDiaDataDiaCufaFragment_ViewBinding(PlayerDiaDataDiaCufaFragment target,
      View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not a TextView, naming the field in its
    // message.
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'tvWorth'", TextView.class);
    target.tvExpires = Utils.findRequiredViewAsType(source, R.id.tv_expires, "field 'tvExpires'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    PlayerDiaDataDiaCufaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameEn = null;
    target.tvNationality = null;
    target.tvPlace = null;
    target.tvBirthday = null;
    target.tvWorth = null;
    target.tvExpires = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
  }
}
