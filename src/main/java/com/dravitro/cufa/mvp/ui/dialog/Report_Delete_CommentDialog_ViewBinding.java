/*
 * Connects Report_Delete_CommentDialog's two text views to its fields and routes taps on both to
 * its onClick through DebouncingOnClickListener. The one-argument constructor searches the dialog
 * window's decor view, so the content must already be set. unbind detaches both listeners, nulls
 * the fields and throws if it is called a second time.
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

public class Report_Delete_CommentDialog_ViewBinding implements Unbinder {
  private Report_Delete_CommentDialog target;

  /**
   * Holds the report view so unbind can remove its listener; the next field does the same for the
   * cancel view.
   */
  private View view2131298648;

  private View view2131298238;

  @UiThread
  public Report_Delete_CommentDialog_ViewBinding(Report_Delete_CommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_Delete_CommentDialog_ViewBinding(final Report_Delete_CommentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view2131298648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_Delete_CommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // touching nulled views.
    this.target = null;

    target.tvReport = null;
    target.tvCancel = null;

    view2131298648.setOnClickListener(null);
    view2131298648 = null;
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
  }
}
