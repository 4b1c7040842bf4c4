/*
 * Butter Knife binding for DiamonDetailHolder. The constructor looks up the three text views in
 * the item view and assigns them to the holder, failing if a view is missing or has the wrong
 * type. unbind clears those fields.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DiamonDetailHolder_ViewBinding implements Unbinder {
  private DiamonDetailHolder target;

  @UiThread
  public DiamonDetailHolder_ViewBinding(DiamonDetailHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_diamondTitle, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_diamondTime, "field 'tv_time'", TextView.class);
    target.tv_diamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamondNum, "field 'tv_diamondNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamonDetailHolder target = this.target;
    // A second call to unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_diamondNum = null;
  }
}
