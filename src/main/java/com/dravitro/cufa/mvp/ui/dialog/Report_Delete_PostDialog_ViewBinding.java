/*
 * Binds the post dialog's tv_report and tv_cancel views to its fields and sends both clicks to its
 * onClick; unbind clears the fields and listeners. The single-argument constructor uses the dialog
 * window's decor view as the lookup root, and both constructors are for the UI thread. A second
 * unbind throws IllegalStateException because target has been set to null.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class Report_Delete_PostDialog_ViewBinding implements Unbinder {
  private Report_Delete_PostDialog target;

  private View cancelClickView;

  private View reportClickView;

  @UiThread
  public Report_Delete_PostDialog_ViewBinding(Report_Delete_PostDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_Delete_PostDialog_ViewBinding(final Report_Delete_PostDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the post dialog's layout must hold both
    // views.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportClickView = view;
    // The debouncing listener is the first guard against repeated taps; onClick's ClickUtil check
    // is the second.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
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
    Report_Delete_PostDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReport = null;
    target.tvCancel = null;

    // Listeners are removed so the views stop referencing the dialog after unbinding.
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
