/*
 * Binds MyFollowFragment's views. The constructor finds the recycler view and the state frame in
 * the inflated layout, stores them in the fragment's fields, and sends clicks on the frame to
 * OnClick through a debouncing listener. unbind undoes all of this and works only once: a second
 * call throws IllegalStateException.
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

public class MyFollowFragment_ViewBinding implements Unbinder {
  private MyFollowFragment target;

  private View view2131296600;

  @UiThread
  public MyFollowFragment_ViewBinding(final MyFollowFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type, naming the field in the
    // message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'OnClick'");
    target.mFlState = Utils.castView(view, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
    // The clicked view is kept so that unbind can take its listener off again.
    view2131296600 = view;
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
    MyFollowFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mFlState = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
