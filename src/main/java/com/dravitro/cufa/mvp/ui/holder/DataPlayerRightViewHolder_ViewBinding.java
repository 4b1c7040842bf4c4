/*
 * Binds the nine views of DataPlayerRightViewHolder by id from the row view into its
 * package-visible fields, and nulls them all on unbind so the holder no longer refers to the
 * views. The constructor does the binding, and a second unbind throws.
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

public class DataPlayerRightViewHolder_ViewBinding implements Unbinder {
  private DataPlayerRightViewHolder target;

  @UiThread
  public DataPlayerRightViewHolder_ViewBinding(DataPlayerRightViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the field name
    // in the message, so the layout must match these nine entries.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mIvPlayerPic = Utils.findRequiredViewAsType(source, R.id.iv_player_pic, "field 'mIvPlayerPic'", ImageView.class);
    target.mTvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'mTvPlayerName'", TextView.class);
    target.mIvTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'mIvTeam'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'mTvShowType'", TextView.class);
    target.mLlMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataPlayerRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are reset.
    this.target = null;

    // Each field bound in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.mLlTop = null;
    target.mTvRanking = null;
    target.mIvPlayerPic = null;
    target.mTvPlayerName = null;
    target.mIvTeam = null;
    target.mTvNum = null;
    target.mTvShowType = null;
    target.mLlMore = null;
    target.mLlItem = null;
  }
}
