/*
 * Attaches a DataTransViewHolder to its row layout. The constructor looks up ten views by id under
 * source and assigns them to the holder's fields, typed as ImageView, TextView or FreeArrowView.
 * unbind clears every one of them so the holder no longer references the views. The two calls must
 * come in that order, each once.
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
import com.dravitro.cufa.view.FreeArrowView;

public class DataTransViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private DataTransViewHolder target;

  @UiThread
  public DataTransViewHolder_ViewBinding(DataTransViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'mIvTeamLeft'", ImageView.class);
    // The arrow view is checked against FreeArrowView here, so a layout with another view type at
    // this id fails at binding time rather than later.
    target.mIvTransType = Utils.findRequiredViewAsType(source, R.id.iv_trans_type, "field 'mIvTransType'", FreeArrowView.class);
    target.mIvTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'mIvTeamRight'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'mTvLeftName'", TextView.class);
    target.mTvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'mTvRightName'", TextView.class);
  }

  /**
   * Reads and clears the target before touching any field, so a repeat call throws
   * IllegalStateException instead of nulling fields twice. Subclasses that override this must call
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataTransViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mIvTeamLeft = null;
    target.mIvTransType = null;
    target.mIvTeamRight = null;
    target.mTvPrice = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvLeftName = null;
    target.mTvRightName = null;
  }
}
