/*
 * Fills CommentFragment's list, refresh layout and container fields from views found by id in the
 * given source view. It also makes taps anywhere on that source view call the fragment's onClick
 * through a debouncing listener. unbind undoes both and can run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  private View viewSource;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    target.elvComment = Utils.findRequiredViewAsType(source, R.id.elv_comment, "field 'elvComment'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // The source view is kept so unbind can remove the listener set on it.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvComment = null;
    target.refreshLayout = null;
    target.mFlContainer = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
