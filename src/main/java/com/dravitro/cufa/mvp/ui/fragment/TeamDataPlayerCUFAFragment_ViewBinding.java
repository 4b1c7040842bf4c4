/*
 * Binds the fragment's views by id from the inflated root and sends taps on the season and stage
 * rows to the fragment's onClick. Each lookup requires the view to exist with the stated type and
 * otherwise fails with the quoted field name. unbind clears every bound field and both click
 * listeners. A second call throws IllegalStateException.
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

public class TeamDataPlayerCUFAFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null on unbind, which is how a repeated unbind is detected.
   */
  private TeamDataPlayerCUFAFragment target;

  /**
   * The two clickable rows are kept so unbind can remove their listeners.
   */
  private View view2131297328;

  private View view2131297327;

  @UiThread
  public TeamDataPlayerCUFAFragment_ViewBinding(final TeamDataPlayerCUFAFragment target,
      View source) {
    this.target = target;

    View view;
    // The season row is both a bound field and a click source, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.ll_season_id, "field 'mLlSeasonId' and method 'onClick'");
    target.mLlSeasonId = Utils.castView(view, R.id.ll_season_id, "field 'mLlSeasonId'", LinearLayout.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.mTvSeasonCity = Utils.findRequiredViewAsType(source, R.id.tv_season_city, "field 'mTvSeasonCity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlayRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_recycler_view, "field 'mPlayRecyclerView'", RecyclerView.class);
    target.mLeaderRecyclerView = Utils.findRequiredViewAsType(source, R.id.leader_recycler_view, "field 'mLeaderRecyclerView'", RecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'mLlCoach'", LinearLayout.class);
    target.mLlPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
    target.mLlTeamDataPlay = Utils.findRequiredViewAsType(source, R.id.ll_team_data_play, "field 'mLlTeamDataPlay'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The stage row has no field in the fragment. It is held only here, for its listener.
    view = Utils.findRequiredView(source, R.id.ll_season_city, "method 'onClick'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDataPlayerCUFAFragment target = this.target;
    // The target is cleared before the fields, so a failure partway through still counts as
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSeasonId = null;
    target.mTvSeasonTime = null;
    target.mTvSeasonCity = null;
    target.mRecyclerView = null;
    target.mPlayRecyclerView = null;
    target.mLeaderRecyclerView = null;
    target.mFlContainer = null;
    target.mLlCoach = null;
    target.mLlPlay = null;
    target.mLlTeamDataPlay = null;
    target.mLlContent = null;

    // Removing the listeners drops their references to the fragment.
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
  }
}
