/*
 * Binds the post list fragment's five views by id with type checks and clears them again. No
 * listeners are attached, so unbind only nulls fields.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class UserPostFragment_ViewBinding implements Unbinder {
  private UserPostFragment target;

  @UiThread
  public UserPostFragment_ViewBinding(UserPostFragment target, View source) {
    this.target = target;

    target.recyMyworks = Utils.findRequiredViewAsType(source, R.id.recy_myworks, "field 'recyMyworks'", XRecyclerView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.nsview = Utils.findRequiredViewAsType(source, R.id.nsview, "field 'nsview'", NestedScrollView.class);
    target.srSearch = Utils.findRequiredViewAsType(source, R.id.sr_search, "field 'srSearch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPostFragment target = this.target;
    // A second unbind throws because the first already set target to null. Once the fields are
    // nulled, getVideoListSuccess sees a null recyMyworks and ignores late responses.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyMyworks = null;
    target.flContainer = null;
    target.tvLogin = null;
    target.nsview = null;
    target.srSearch = null;
  }
}
