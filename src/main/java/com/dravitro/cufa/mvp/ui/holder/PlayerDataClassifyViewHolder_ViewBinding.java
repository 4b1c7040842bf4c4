/*
 * Connects a PlayerDataClassifyViewHolder to its row layout. The constructor finds eight TextViews
 * by id in the source view and stores them in the holder's fields. unbind later nulls those same
 * fields and drops the holder. Construction must come first, and unbind may run only once: a
 * second call finds no holder and throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerDataClassifyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PlayerDataClassifyViewHolder target;

  @UiThread
  public PlayerDataClassifyViewHolder_ViewBinding(PlayerDataClassifyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type; otherwise the quoted
    // field name goes into the error that is raised.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'mTvScene'", TextView.class);
    target.mTvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'mTvGoal'", TextView.class);
    target.mTvAssists = Utils.findRequiredViewAsType(source, R.id.tv_assists, "field 'mTvAssists'", TextView.class);
    target.mTvYellowCard = Utils.findRequiredViewAsType(source, R.id.tv_yellow_card, "field 'mTvYellowCard'", TextView.class);
    target.mTvRedCard = Utils.findRequiredViewAsType(source, R.id.tv_red_card, "field 'mTvRedCard'", TextView.class);
    target.mTvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'mTvMatchTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDataClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvName = null;
    target.mTvScene = null;
    target.mTvGoal = null;
    target.mTvAssists = null;
    target.mTvYellowCard = null;
    target.mTvRedCard = null;
    target.mTvMatchTime = null;
  }
}
