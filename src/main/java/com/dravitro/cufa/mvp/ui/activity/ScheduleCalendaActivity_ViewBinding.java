/*
 * Wires the views of the schedule calendar layout into ScheduleCalendaActivity's fields and sends
 * clicks on the back button and the two month-step arrows to the activity's Click method. The
 * constructor looks up each id under the given root view and fails at once if an id is missing or
 * the view has the wrong type. unbind reverses this by clearing the fields and detaching the three
 * listeners. It can run only once, because the first call drops the target reference and any later
 * call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dravitro.cufa.R;

public class ScheduleCalendaActivity_ViewBinding implements Unbinder {
  private ScheduleCalendaActivity target;

  /**
   * Kept here so unbind can detach this view's listener after the matching field on the target has
   * been cleared.
   */
  private View toolbarBackView;

  private View ivSetpreView;

  private View ivSetnextView;

  @UiThread
  public ScheduleCalendaActivity_ViewBinding(ScheduleCalendaActivity target) {
    // The window's decor view is used as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleCalendaActivity_ViewBinding(final ScheduleCalendaActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent, and the description string is what appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'Click'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap
    // reaches Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setpre, "field 'ivSetpre' and method 'Click'");
    target.ivSetpre = Utils.castView(view, R.id.iv_setpre, "field 'ivSetpre'", ImageView.class);
    ivSetpreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source,R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source,R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setnext, "field 'ivSetnext' and method 'Click'");
    target.ivSetnext = Utils.castView(view, R.id.iv_setnext, "field 'ivSetnext'", ImageView.class);
    ivSetnextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", LRecyclerView.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source,R.id.tv_bar, "field 'mTvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleCalendaActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.ivSetpre = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.ivSetnext = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.recycleView = null;
    target.flState = null;

    // These views are held by the binding rather than the target, so these references are the only
    // way to remove their listeners.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivSetpreView.setOnClickListener(null);
    ivSetpreView = null;
    ivSetnextView.setOnClickListener(null);
    ivSetnextView = null;
  }
}
