/*
 * Binds TeamDetailNewActivity's annotated fields to the views of its layout, finding each by id
 * under a root view and casting it to the field's type. Only the back image gets a click listener,
 * which is debounced and forwards to the activity's onClick. unbind clears every bound field and
 * detaches that listener. It may run once per binding, and a repeat call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;

public class TeamDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value here means the bindings have already been
   * cleared.
   */
  private TeamDetailNewActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View ivBackView;

  /**
   * Searches from the window's decor view, so every view in the activity's content is reachable.
   */
  @UiThread
  public TeamDetailNewActivity_ViewBinding(TeamDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listener can call it. Each required lookup throws when
   * its id is missing or of another type, and the quoted field text names the culprit.
   */
  @UiThread
  public TeamDetailNewActivity_ViewBinding(final TeamDetailNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.LlTeamDetailNotIsCufa = Utils.findRequiredViewAsType(source, R.id.team_detail_not_is_cufa, "field 'LlTeamDetailNotIsCufa'", LinearLayout.class);
    target.LlTaamDetailIsCufa = Utils.findRequiredViewAsType(source, R.id.taam_detail_is_cufa, "field 'LlTaamDetailIsCufa'", LinearLayout.class);
    // Fetched as a plain View because it both fills mIvBack and receives the listener. Its error
    // text therefore names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing base drops rapid repeat clicks before they reach onClick. The activity then
    // applies its own ClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'mTvNameEn'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvFoundationTime = Utils.findRequiredViewAsType(source, R.id.tv_foundation_time, "field 'mTvFoundationTime'", TextView.class);
    target.mTvRankingName = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name, "field 'mTvRankingName'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", FixedIndicatorView.class);
    target.mTvNameIsCufa = Utils.findRequiredViewAsType(source, R.id.tv_name_is_cufa, "field 'mTvNameIsCufa'", TextView.class);
    target.mTvNameEnIsCufa = Utils.findRequiredViewAsType(source, R.id.tv_name_en_is_cufa, "field 'mTvNameEnIsCufa'", TextView.class);
    target.mTvRankingEnIsCufa = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name_is_cufa, "field 'mTvRankingEnIsCufa'", TextView.class);
    target.mTvFoundationTimeIsCufa = Utils.findRequiredViewAsType(source, R.id.tv_foundation_time_is_cufa, "field 'mTvFoundationTimeIsCufa'", TextView.class);
    target.mIvHeadIsCufa = Utils.findRequiredViewAsType(source, R.id.iv_head_is_cufa, "field 'mIvHeadIsCufa'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailNewActivity target = this.target;
    // A second call would find the target already null, and ivBackView would be null too, so the
    // call fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.LlTeamDetailNotIsCufa = null;
    target.LlTaamDetailIsCufa = null;
    target.mIvBack = null;
    target.mTvName = null;
    target.mTvNameEn = null;
    target.mIvHead = null;
    target.mTvFoundationTime = null;
    target.mTvRankingName = null;
    target.mTvRanking = null;
    target.mViewPager = null;
    target.mIndicatorTablayout = null;
    target.mTvNameIsCufa = null;
    target.mTvNameEnIsCufa = null;
    target.mTvRankingEnIsCufa = null;
    target.mTvFoundationTimeIsCufa = null;
    target.mIvHeadIsCufa = null;

    // Detaching the listener drops its captured reference to the activity from the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
