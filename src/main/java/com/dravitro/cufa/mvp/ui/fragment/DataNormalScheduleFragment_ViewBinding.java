/*
 * Ties the schedule fragment to its inflated layout with ButterKnife. The constructor stores six
 * views in the fragment's fields and gives five views click listeners that all call the fragment's
 * onClick, and unbind undoes both. unbind may run only once per binding.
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

public class DataNormalScheduleFragment_ViewBinding implements Unbinder {
  private DataNormalScheduleFragment target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener.
   */
  private View view2131296584;

  private View view2131297330;

  private View view2131297162;

  private View view2131297384;

  private View view2131297202;

  @UiThread
  public DataNormalScheduleFragment_ViewBinding(final DataNormalScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field or method when the layout lacks
    // the id, so a missing view fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    // The container is both a field and a click target, so one lookup serves both and the
    // description names both for the error text.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so rapid taps do not start duplicate loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRotation = Utils.findRequiredViewAsType(source, R.id.tv_rotation, "field 'mTvRotation'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The center, up and down controls have no field; they are looked up only to attach the shared
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_center, "method 'onClick'");
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_up, "method 'onClick'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "method 'onClick'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataNormalScheduleFragment target = this.target;
    // A second call throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so code touching them must check first.
    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.mTvRotation = null;
    target.mLlTop = null;
    target.mTvSeasonTime = null;
    target.mLlSeasonTime = null;

    // Removing the listeners stops the views from calling back into the fragment.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
  }
}
