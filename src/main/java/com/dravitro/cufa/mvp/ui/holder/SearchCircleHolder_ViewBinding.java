/*
 * Connects SearchCircleHolder's cover image and name fields to their views by id, and clears both
 * on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class SearchCircleHolder_ViewBinding implements Unbinder {
  private SearchCircleHolder target;

  @UiThread
  public SearchCircleHolder_ViewBinding(SearchCircleHolder target, View source) {
    this.target = target;

    // The cover must be a RatioImageView in the layout; any other class, or a missing id, throws
    // here.
    target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'ivCircleHead'", RatioImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCircleHolder target = this.target;
    // A repeat unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircleHead = null;
    target.tvCircleName = null;
  }
}
