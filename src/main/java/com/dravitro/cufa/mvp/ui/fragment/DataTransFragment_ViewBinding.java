/*
 * Connects a DataTransFragment to the views of its layout. The constructor finds each view by id
 * under the root and stores it in the fragment's fields, and it gives the season-time row a
 * listener that forwards to the fragment's onClick. unbind, which may run only once, nulls those
 * fields and detaches the listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class DataTransFragment_ViewBinding implements Unbinder {
  private DataTransFragment target;

  /**
   * Keeps the clickable row so unbind can remove its listener after the fragment's field has been
   * nulled.
   */
  private View llSeasonTimeView;

  @UiThread
  public DataTransFragment_ViewBinding(final DataTransFragment target, View source) {
    this.target = target;

    View view;
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    llSeasonTimeView = view;
    // Rapid repeat taps are filtered out, so one tap reaches onClick and opens the window dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvtransfer'", TextView.class);
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.headcontent = Utils.findRequiredViewAsType(source, R.id.ll_head_content, "field 'headcontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTransFragment target = this.target;
    // A second unbind fails here because the first one cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
    target.mRecyclerView = null;
    target.mLlSeasonTime = null;
    target.tvtransfer = null;
    target.mTvSeasonTime = null;
    target.headcontent = null;

    // The listener is detached through the kept reference, since the fragment's mLlSeasonTime is
    // already null at this point.
    llSeasonTimeView.setOnClickListener(null);
    llSeasonTimeView = null;
  }
}
