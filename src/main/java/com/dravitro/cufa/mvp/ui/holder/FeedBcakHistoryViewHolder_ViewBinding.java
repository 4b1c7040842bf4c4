/*
 * Fills the seven view fields of a feedback history row holder from its item view and nulls them
 * on unbind. The constructor looks up each id with a required-view lookup, and each view must
 * exist and match its declared widget type. unbind works only once, because it clears its target
 * reference first and throws if that reference is already null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FeedBcakHistoryViewHolder_ViewBinding implements Unbinder {
  private FeedBcakHistoryViewHolder target;

  @UiThread
  public FeedBcakHistoryViewHolder_ViewBinding(FeedBcakHistoryViewHolder target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws here, while the holder is created.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultContent = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tvResultContent'", TextView.class);
    target.layResult = Utils.findRequiredViewAsType(source, R.id.lay_result, "field 'layResult'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBcakHistoryViewHolder target = this.target;
    // Guards against a double unbind by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvState = null;
    target.tvStateContent = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvResultContent = null;
    target.layResult = null;
  }
}
