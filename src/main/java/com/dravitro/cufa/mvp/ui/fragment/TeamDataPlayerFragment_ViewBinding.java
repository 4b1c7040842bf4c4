/*
 * Binds TeamDataPlayerFragment's annotated fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source, checks its type and stores the view on the
 * fragment. The season row also gets a click listener that forwards to target.onClick. unbind
 * nulls every field and detaches that listener. It works only once: the target reference is
 * cleared, so a second call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamDataPlayerFragment_ViewBinding implements Unbinder {
  private TeamDataPlayerFragment target;

  /**
   * Kept so unbind can detach the click listener after the matching field on the fragment has been
   * nulled.
   */
  private View viewLlPlaySeasonId;

  @UiThread
  public TeamDataPlayerFragment_ViewBinding(final TeamDataPlayerFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the onClick method, and it is used in the
    // error raised when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_play_season_id, "field 'mLlSeasonId' and method 'onClick'");
    target.mLlSeasonId = Utils.castView(view, R.id.ll_play_season_id, "field 'mLlSeasonId'", LinearLayout.class);
    viewLlPlaySeasonId = view;
    // DebouncingOnClickListener filters rapid repeat clicks before target.onClick runs, and
    // onClick then applies its own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlayRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_recycler_view, "field 'mPlayRecyclerView'", RecyclerView.class);
    target.mLeaderRecyclerView = Utils.findRequiredViewAsType(source, R.id.leader_recycler_view, "field 'mLeaderRecyclerView'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'mLlCoach'", LinearLayout.class);
    target.mLlPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
    target.mLlTeamDataPlay = Utils.findRequiredViewAsType(source, R.id.ll_team_data_play, "field 'mLlTeamDataPlay'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataPlayerFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSeasonId = null;
    target.mTvSeasonTime = null;
    target.mRecyclerView = null;
    target.mPlayRecyclerView = null;
    target.mLeaderRecyclerView = null;
    target.mFlContainer = null;
    target.mLlCoach = null;
    target.mLlPlay = null;
    target.mLlTeamDataPlay = null;
    target.mLlContent = null;

    viewLlPlaySeasonId.setOnClickListener(null);
    viewLlPlaySeasonId = null;
  }
}
