/*
 * Binds MatchListEventViewHolder's five view fields by resource id and clears them in unbind,
 * which may be called only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchListEventViewHolder_ViewBinding implements Unbinder {
  private MatchListEventViewHolder target;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong class makes construction fail,
   * naming the field from the quoted text.
   */
  @UiThread
  public MatchListEventViewHolder_ViewBinding(MatchListEventViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvEvent = Utils.findRequiredViewAsType(source, R.id.iv_event, "field 'mIvEvent'", ImageView.class);
    // The two line views are looked up as plain Views with no cast, so any view class works for
    // these ids.
    target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchListEventViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mIvEvent = null;
    target.mLineTop = null;
    target.mLineBottom = null;
  }
}
