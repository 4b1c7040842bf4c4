/*
 * Finds the list view and the state overlay in the inflated layout and stores them in a
 * UserPublishCommentFragment. Debounced clicks on the overlay are forwarded to the fragment's
 * OnClick. unbind clears both fields and the listener, and throws if it is called a second time.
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

public class UserPublishCommentFragment_ViewBinding implements Unbinder {
  private UserPublishCommentFragment target;

  private View flStateView;

  @UiThread
  public UserPublishCommentFragment_ViewBinding(final UserPublishCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    // Kept here so unbind can still detach the listener after the fragment's flState field has
    // been nulled.
    flStateView = view;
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
    UserPublishCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are reset makes any repeat unbind hit the exception above.
    this.target = null;

    target.recycleView = null;
    target.flState = null;

    flStateView.setOnClickListener(null);
    flStateView = null;
  }
}
