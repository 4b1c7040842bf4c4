/*
 * Binds a TeamTransFragment's inflated layout to its fields and wires two click targets. The frame
 * container goes to the fragment's OnClick, and the season time label goes to its lowercase
 * onClick, so the two taps reach separate handlers. Every lookup is required, so the layout must
 * contain all seven ids. unbind clears the fields and both listeners, and a second call throws.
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

public class TeamTransFragment_ViewBinding implements Unbinder {
  private TeamTransFragment target;

  /**
   * Kept so unbind can detach the container's click listener.
   */
  private View view2131296584;

  /**
   * Kept so unbind can detach the season label's click listener.
   */
  private View view2131298685;

  @UiThread
  public TeamTransFragment_ViewBinding(final TeamTransFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    // Container taps pass through a debouncing listener and then reach OnClick, which applies its
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_season_time, "field 'mTvSeasonTime' and method 'onClick'");
    target.mTvSeasonTime = Utils.castView(view, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    view2131298685 = view;
    // Season label taps go to onClick, which opens the transfer window dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvtransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvtransfer'", TextView.class);
    target.llcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llcontent'", LinearLayout.class);
    // The divider needs no specific type, so it is bound as a plain View without a cast.
    target.vLine = Utils.findRequiredView(source, R.id.view_line, "field 'vLine'");
    target.tv_transfer_in_out = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_out, "field 'tv_transfer_in_out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTransFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // fields twice.
    this.target = null;

    target.mFlContainer = null;
    target.mRvContent = null;
    target.mTvSeasonTime = null;
    target.tvtransfer = null;
    target.llcontent = null;
    target.vLine = null;
    target.tv_transfer_in_out = null;

    // Removing both listeners drops their references to the fragment held by the retained views.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131298685.setOnClickListener(null);
    view2131298685 = null;
  }
}
