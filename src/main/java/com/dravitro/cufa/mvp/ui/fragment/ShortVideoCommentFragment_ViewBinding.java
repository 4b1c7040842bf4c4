/*
 * Connects ShortVideoCommentFragment's three view fields to its inflated layout and routes taps on
 * the state overlay to OnClick. unbind reverses this. The constructor runs on the UI thread, and
 * each required lookup throws if the id is missing or the view has the wrong type; the message
 * names the field.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class ShortVideoCommentFragment_ViewBinding implements Unbinder {
  private ShortVideoCommentFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own flState field has
   * been cleared.
   */
  private View viewFlState;

  @UiThread
  public ShortVideoCommentFragment_ViewBinding(final ShortVideoCommentFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    viewFlState = view;
    // The debouncing listener drops taps that arrive right after another one, in addition to the
    // ClickUtil check inside OnClick.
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
    ShortVideoCommentFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.recycleView = null;
    target.flState = null;

    viewFlState.setOnClickListener(null);
    viewFlState = null;
  }
}
