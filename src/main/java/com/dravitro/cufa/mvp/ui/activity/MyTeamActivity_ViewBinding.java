/*
 * Fills MyTeamActivity's 19 view fields from the source by id and routes clicks on the session and
 * match text views to its onclick(View). Those two views are held here as well as on the activity,
 * so that unbind can remove their listeners. unbind may run once: it clears the target reference,
 * then every field, then both listeners.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): the views of MyTeamActivity by their @BindView ids, and the clicks of its @OnClick method.
 */
public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;
  /**
   * Listener handles for tv_session and tv_match; unbind removes the listeners through them after
   * the target's fields are nulled.
   */
  private View viewTvSession;
  private View viewTvMatch;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The decor view is the root, so the ids can sit anywhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // mIvBack is bound as an ImageView only; this binding attaches no click listener to it.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvlogo'", ImageView.class);
    target.mTvSessionName = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'mTvSessionName'", TextView.class);
    target.mTvSessionNameEn = Utils.findRequiredViewAsType(source, R.id.tv_session_name_en, "field 'mTvSessionNameEn'", TextView.class);
    target.nscontent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nscontent'", NestedScrollView.class);
    // The method named in the description is lowercase onclick, matching the call in the listener;
    // a missing tv_session throws with this text in the message.
    view = Utils.findRequiredView(source, R.id.tv_session, "field 'mTvSession' and method 'onclick'");
    target.mTvSession = Utils.castView(view, R.id.tv_session, "field 'mTvSession'", TextView.class);
    viewTvSession = view;
    // The listener captures target, so the view keeps the activity reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_match, "field 'mTvmatch' and method 'onclick'");
    target.mTvmatch = Utils.castView(view, R.id.tv_match, "field 'mTvmatch'", TextView.class);
    viewTvMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rcy_coach, rcy_player and rv_more_match are each checked to be RecyclerViews at bind time.
    target.mRecyCoach = Utils.findRequiredViewAsType(source, R.id.rcy_coach, "field 'mRecyCoach'", RecyclerView.class);
    target.mRecyPlayer = Utils.findRequiredViewAsType(source, R.id.rcy_player, "field 'mRecyPlayer'", RecyclerView.class);
    target.matchRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_more_match, "field 'matchRecycleView'", RecyclerView.class);
    target.mTvSingleMatch = Utils.findRequiredViewAsType(source, R.id.tv_single_match, "field 'mTvSingleMatch'", TextView.class);
    target.mTvPlayers = Utils.findRequiredViewAsType(source, R.id.tv_players, "field 'mTvPlayers'", TextView.class);
    target.official = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'official'", TextView.class);
    // includePlayer is taken as a plain View with no class check, so any view with that id is
    // accepted.
    target.includePlayer = Utils.findRequiredView(source, R.id.include_player, "field 'includePlayer'");
    target.mLlPlayerinfo = Utils.findRequiredViewAsType(source, R.id.ll_players_info, "field 'mLlPlayerinfo'", LinearLayout.class);
    target.mLlPlayerinfo2 = Utils.findRequiredViewAsType(source, R.id.ll_players_info2, "field 'mLlPlayerinfo2'", LinearLayout.class);
    target.llSelectMatch = Utils.findRequiredViewAsType(source, R.id.ll_select_match, "field 'llSelectMatch'", LinearLayout.class);
    // ll_data and ll_nodata are separate fields, and both must exist in the layout.
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Throws if the bindings were already cleared, since the listener fields below would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvlogo = null;
    target.mTvSessionName = null;
    target.mTvSessionNameEn = null;
    target.nscontent = null;
    target.mTvSession = null;
    target.mTvmatch = null;
    target.mRecyCoach = null;
    target.mRecyPlayer = null;
    target.matchRecycleView = null;
    target.mTvSingleMatch = null;
    target.mTvPlayers = null;
    target.official = null;
    target.includePlayer = null;
    target.mLlPlayerinfo = null;
    target.mLlPlayerinfo2 = null;
    target.llSelectMatch = null;
    target.ll_data = null;
    target.ll_nodata = null;
    // Listeners are removed only for the two views that received one.
    viewTvSession.setOnClickListener(null);
    viewTvSession = null;
    viewTvMatch.setOnClickListener(null);
    viewTvMatch = null;
  }
}
