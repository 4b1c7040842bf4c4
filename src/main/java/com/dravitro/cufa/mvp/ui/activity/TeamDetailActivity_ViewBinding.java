/*
 * Binds the views of a TeamDetailActivity layout to the activity's fields, and later undoes that
 * binding. The constructor finds each view by resource id under a root view and casts it to the
 * field's type. Two of these views, the follow text and the back image, also get debounced click
 * listeners that forward to the activity's single onClick. The views for those two listeners are
 * kept in fields so that unbind can detach them. unbind must follow construction exactly once,
 * because a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.RatioRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here marks the binding as already cleared.
   */
  private TeamDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on the follow view.
   */
  private View tvFollowView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call its onClick. Lookups use
   * ButterKnife's required-view helpers, which throw when an id is absent or has the wrong type.
   * The quoted field text is what ends up in that error message.
   */
  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", RatioImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'mTvEnglishName'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mTvRankingName = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name, "field 'mTvRankingName'", TextView.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mTvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'mTvRecordName'", TextView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLeagueRank = Utils.findRequiredViewAsType(source, R.id.tv_league_rank, "field 'mTvLeagueRank'", TextView.class);
    target.mTvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'mTvLeagueName'", TextView.class);
    // This view is fetched as a plain View first because it serves both the mTvFollow field and
    // the click listener. For that reason, its error text names both.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    tvFollowView = view;
    // Both listeners forward to the same target.onClick, so that method must tell the views apart
    // by id. The debouncing base class drops repeat clicks that arrive before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mCtLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'mCtLayout'", CollapsingToolbarLayout.class);
    target.mTvFoundInfo = Utils.findRequiredViewAsType(source, R.id.tv_found_info, "field 'mTvFoundInfo'", TextView.class);
    target.mRlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'mRlCover'", RatioRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    // Guards against a second unbind. By then the listener views below are already null and could
    // not be detached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding is marked done even if a later step fails.
    this.target = null;

    target.mIvCover = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvEnglishName = null;
    target.mTvRanking = null;
    target.mTvRankingName = null;
    target.mLlRecord = null;
    target.mTvRecordName = null;
    target.mTvBar = null;
    target.mTvTitle = null;
    target.mTvLeagueRank = null;
    target.mTvLeagueName = null;
    target.mTvFollow = null;
    target.mLlToolbar = null;
    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mAppCover = null;
    target.mFlContainer = null;
    target.mCtLayout = null;
    target.mTvFoundInfo = null;
    target.mRlCover = null;
    target.mIvBack = null;
    target.mIvRight = null;
    target.mRlToolbar = null;
    target.mCoordinatorLayout = null;

    // Removing the listener drops the anonymous class's hidden reference to the activity from the
    // view.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
