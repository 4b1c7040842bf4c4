/*
 * Connects a DataCupScheduleHolder to its group text, title container and spacer by id, then
 * releases them on unbind. The spacer is looked up as a plain View, so any view class is accepted
 * for that id.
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

public class DataCupScheduleHolder_ViewBinding implements Unbinder {
  private DataCupScheduleHolder target;

  @UiThread
  public DataCupScheduleHolder_ViewBinding(DataCupScheduleHolder target, View source) {
    this.target = target;

    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCupScheduleHolder target = this.target;
    // Only the first unbind succeeds. Later calls find the target already cleared and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGroup = null;
    target.mLlTitle = null;
    target.mViews = null;
  }
}
