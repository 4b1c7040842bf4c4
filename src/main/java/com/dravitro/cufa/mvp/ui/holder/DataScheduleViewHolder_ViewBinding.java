/*
 * Binds DataScheduleViewHolder's nine views from the row view by id and nulls them all on unbind.
 * The constructor does the binding, and a second unbind throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataScheduleViewHolder_ViewBinding implements Unbinder {
  private DataScheduleViewHolder target;

  @UiThread
  public DataScheduleViewHolder_ViewBinding(DataScheduleViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw when the id is missing or the view has another class, naming the field
    // in the message.
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'", TextView.class);
    target.mIvTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'mIvTeamLeft'", ImageView.class);
    target.mIvTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'mIvTeamRight'", ImageView.class);
    target.mTvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    // mViews is a plain View, so the untyped required lookup is enough; it still throws when the
    // id is absent.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataScheduleViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared first so the check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so both lists must stay in step.
    target.mTvDay = null;
    target.mTvTime = null;
    target.mTvLeftTeamName = null;
    target.mIvTeamLeft = null;
    target.mIvTeamRight = null;
    target.mTvRightTeamName = null;
    target.mTvScore = null;
    target.mLlTotal = null;
    target.mViews = null;
  }
}
