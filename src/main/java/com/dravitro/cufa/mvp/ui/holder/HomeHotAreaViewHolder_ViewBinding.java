/*
 * Connects HomeHotAreaViewHolder to its layout. The constructor looks up each of seven required
 * views by id in the row view and stores them in the holder's fields, and unbind later clears the
 * holder reference and all seven fields. Binding is marked for the UI thread. The quoted field
 * name goes into the error message if a required lookup fails.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class HomeHotAreaViewHolder_ViewBinding implements Unbinder {
  private HomeHotAreaViewHolder target;

  @UiThread
  public HomeHotAreaViewHolder_ViewBinding(HomeHotAreaViewHolder target, View source) {
    this.target = target;

    target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", RecyclerView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mIvTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'mIvTeamLogo'", ImageView.class);
    target.mRvTeamHotList = Utils.findRequiredViewAsType(source, R.id.rv_team_hot_list, "field 'mRvTeamHotList'", RecyclerView.class);
    target.mLlTeamHot = Utils.findRequiredViewAsType(source, R.id.ll_team_hot, "field 'mLlTeamHot'", LinearLayout.class);
    target.mLlNewsHot = Utils.findRequiredViewAsType(source, R.id.ll_news_hot, "field 'mLlNewsHot'", LinearLayout.class);
    target.mTvmore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAreaViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above instead of
    // touching the holder again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mRvNewsList = null;
    target.mTvTeamName = null;
    target.mIvTeamLogo = null;
    target.mRvTeamHotList = null;
    target.mLlTeamHot = null;
    target.mLlNewsHot = null;
    target.mTvmore = null;
  }
}
