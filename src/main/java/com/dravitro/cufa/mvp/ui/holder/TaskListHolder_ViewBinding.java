/*
 * Assigns the five @BindView fields of TaskListHolder from the row view and clears them on unbind.
 * Any missing or wrongly typed view makes the constructor throw, with the field name in the
 * message.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.warkiz.widget.IndicatorSeekBar;

public class TaskListHolder_ViewBinding implements Unbinder {
  private TaskListHolder target;

  @UiThread
  public TaskListHolder_ViewBinding(TaskListHolder target, View source) {
    this.target = target;

    target.tv_taskname = Utils.findRequiredViewAsType(source, R.id.tv_taskname, "field 'tv_taskname'", TextView.class);
    target.tv_taskdes = Utils.findRequiredViewAsType(source, R.id.tv_taskdes, "field 'tv_taskdes'", TextView.class);
    // The id and field name differ here: the view with id video_indicatorSeekBar is stored in
    // video_progressbar.
    target.video_progressbar = Utils.findRequiredViewAsType(source, R.id.video_indicatorSeekBar, "field 'video_progressbar'", IndicatorSeekBar.class);
    target.ll_videoprogress = Utils.findRequiredViewAsType(source, R.id.ll_videoprogress, "field 'll_videoprogress'", LinearLayout.class);
    target.tv_taskstate = Utils.findRequiredViewAsType(source, R.id.tv_taskstate, "field 'tv_taskstate'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListHolder target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_taskname = null;
    target.tv_taskdes = null;
    target.video_progressbar = null;
    target.ll_videoprogress = null;
    target.tv_taskstate = null;
  }
}
