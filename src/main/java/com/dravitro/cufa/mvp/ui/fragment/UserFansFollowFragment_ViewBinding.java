/*
 * Binds the fragment's recycleView and flState fields to views in the inflated layout, and sends
 * clicks on flState to the fragment's OnClick. unbind clears those fields and the click listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class UserFansFollowFragment_ViewBinding implements Unbinder {
  private UserFansFollowFragment target;

  /**
   * Holds the flState view so unbind can remove its click listener.
   */
  private View view2131296600;

  @UiThread
  public UserFansFollowFragment_ViewBinding(final UserFansFollowFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    // findRequiredView throws if the layout has no such view, and the message names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view2131296600 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before it calls OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFansFollowFragment target = this.target;
    // unbind works only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
