/*
 * Links a CommunityCircleAdapter.CommunityCircleHolder to its views. The constructor finds the
 * head image and the name text by id in the row view and stores them on the holder, and unbind
 * clears them again. A binding can be unbound only once.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CommunityCircleAdapter$CommunityCircleHolder_ViewBinding implements Unbinder {
  private CommunityCircleAdapter.CommunityCircleHolder target;

  @UiThread
  public CommunityCircleAdapter$CommunityCircleHolder_ViewBinding(
      CommunityCircleAdapter.CommunityCircleHolder target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or of the wrong
    // type.
    target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'ivCircleHead'", ImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityCircleAdapter.CommunityCircleHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircleHead = null;
    target.tvCircleName = null;
  }
}
