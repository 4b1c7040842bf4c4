/*
 * Binds the views of a match-detail screen to fields of a MatchDetailActivity and sends clicks on
 * twelve of them to that activity's single onClick method. The two-argument constructor finds each
 * view by id under a root view, casts it to the field's type and stores it on the activity. For
 * each clickable view it also keeps the view in a private field here and attaches a
 * DebouncingOnClickListener. unbind undoes this: it drops the target, nulls every field the
 * constructor set on the activity and detaches the twelve listeners, so it needs a completed
 * constructor and may run only once.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.InteractionView;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bindings through one call; the
 * object is live from construction until the first unbind.
 */
public class MatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private MatchDetailActivity target;

  /**
   * The clickable views are kept here and not read back from the activity because unbind nulls the
   * activity's fields before detaching listeners, and ll_team01 and ll_team02 have no activity
   * field at all.
   */
  private View ivBackView;
  private View ivRightView;
  private View llMatchStateView;
  private View ivLikeLeftView;
  private View ivLikeRightView;
  private View tvMatchLinkView;
  private View imgContestEntryView;
  private View flMatchdetailView;
  private View ivFlMatchdetailCloseView;
  private View llAdTopView;
  private View llTeam01View;
  private View llTeam02View;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's layout is
   * reachable; the layout must already be inflated or the first required lookup, iv_back, fails.
   */
  @UiThread
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredView throws when the id is absent under source,
   * and Utils.castView throws when the found view is not of the requested class. A layout missing
   * any id therefore stops binding partway, with the fields before it already assigned and no way
   * to unbind them through this object.
   */
  @UiThread
  public MatchDetailActivity_ViewBinding(final MatchDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so the same
    // found instance is cast, remembered and wired.
    View view;
    // The quoted text is used only to build the exception message when the view is missing or of
    // the wrong type, naming the field and handler involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so a quick double
    // tap on the back button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps a
        // reference to the activity until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Every click handler calls the same onClick with the clicked view, so onClick must tell the
    // sources apart, for example by view id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For views without a click handler, findRequiredViewAsType does lookup and cast in one call
    // and no reference is kept in this class; only the activity field holds it.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", RatioImageView.class);
    target.mTvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'mTvMatchTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mTvBar1 = Utils.findRequiredViewAsType(source, R.id.tv_bar1, "field 'mTvBar1'", TextView.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", TextView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
    target.mTvMatchState = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'mTvMatchState'", TextView.class);
    // The match-state row is both bound to a field and clickable, so it follows the find, cast,
    // remember and wire sequence.
    view = Utils.findRequiredView(source, R.id.ll_match_state, "field 'mLlMatchState' and method 'onClick'");
    target.mLlMatchState = Utils.castView(view, R.id.ll_match_state, "field 'mLlMatchState'", LinearLayout.class);
    llMatchStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLogoOne = Utils.findRequiredViewAsType(source, R.id.iv_logo_one, "field 'mIvLogoOne'", ImageView.class);
    target.mIvLogoTwo = Utils.findRequiredViewAsType(source, R.id.iv_logo_two, "field 'mIvLogoTwo'", ImageView.class);
    target.mCtLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'mCtLayout'", CollapsingToolbarLayout.class);
    // castView checks the view against InteractionView, so the layout must use that class or a
    // subclass for iv_like_left; a plain ImageView there fails.
    view = Utils.findRequiredView(source, R.id.iv_like_left, "field 'mIvLikeLeft' and method 'onClick'");
    target.mIvLikeLeft = Utils.castView(view, R.id.iv_like_left, "field 'mIvLikeLeft'", InteractionView.class);
    ivLikeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like_right, "field 'mIvLikeRight' and method 'onClick'");
    target.mIvLikeRight = Utils.castView(view, R.id.iv_like_right, "field 'mIvLikeRight'", InteractionView.class);
    ivLikeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The like counters are display-only; they are bound but get no listener.
    target.mTvLikeNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_like_num_left, "field 'mTvLikeNumLeft'", TextView.class);
    target.mTvLikeNumRight = Utils.findRequiredViewAsType(source, R.id.tv_like_num_right, "field 'mTvLikeNumRight'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mRlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    target.mRlOngoing = Utils.findRequiredViewAsType(source, R.id.rl_ongoing, "field 'mRlOngoing'", RelativeLayout.class);
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
    target.tvMatchStatename = Utils.findRequiredViewAsType(source, R.id.tv_match_statename, "field 'tvMatchStatename'", TextView.class);
    target.matchMin = Utils.findRequiredViewAsType(source, R.id.match_min, "field 'matchMin'", TextView.class);
    target.tvHomeTeamname = Utils.findRequiredViewAsType(source, R.id.tv_home_teamname, "field 'tvHomeTeamname'", TextView.class);
    target.tvAwayTeamname = Utils.findRequiredViewAsType(source, R.id.tv_away_teamname, "field 'tvAwayTeamname'", TextView.class);
    target.tvScoreHome = Utils.findRequiredViewAsType(source, R.id.tv_score_home, "field 'tvScoreHome'", TextView.class);
    target.tvScoreAway = Utils.findRequiredViewAsType(source, R.id.tv_score_away, "field 'tvScoreAway'", TextView.class);
    target.ivHomeLogolittle = Utils.findRequiredViewAsType(source, R.id.iv_home_logo_little, "field 'ivHomeLogolittle'", ImageView.class);
    target.ivAwayLogoTitle = Utils.findRequiredViewAsType(source, R.id.iv_away_logo_little, "field 'ivAwayLogoTitle'", ImageView.class);
    target.tvEndScore = Utils.findRequiredViewAsType(source, R.id.tv_end_score, "field 'tvEndScore'", TextView.class);
    target.llEndScore = Utils.findRequiredViewAsType(source, R.id.ll_end_score, "field 'llEndScore'", LinearLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    // The match link view is cast to RoundTextView, so the layout's element at tv_match_link must
    // be that type for binding to succeed.
    view = Utils.findRequiredView(source, R.id.tv_match_link, "field 'tvMatchLink' and method 'onClick'");
    target.tvMatchLink = Utils.castView(view, R.id.tv_match_link, "field 'tvMatchLink'", RoundTextView.class);
    tvMatchLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_contest_entry, "field 'imgContestEntry' and method 'onClick'");
    target.imgContestEntry = Utils.castView(view, R.id.img_contest_entry, "field 'imgContestEntry'", ImageView.class);
    imgContestEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole fl_matchdetail container is clickable, and its close button below gets its own
    // listener; both go to the same onClick, so the handler receives whichever view was actually
    // tapped.
    view = Utils.findRequiredView(source, R.id.fl_matchdetail, "field 'flMatchdetail' and method 'onClick'");
    target.flMatchdetail = Utils.castView(view, R.id.fl_matchdetail, "field 'flMatchdetail'", FrameLayout.class);
    flMatchdetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMatchdetailImg = Utils.findRequiredViewAsType(source, R.id.iv_fl_matchdetail_img, "field 'ivMatchdetailImg'", RatioImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fl_matchdetail_close, "field 'ivFlMatchdetailClose' and method 'onClick'");
    target.ivFlMatchdetailClose = Utils.castView(view, R.id.iv_fl_matchdetail_close, "field 'ivFlMatchdetailClose'", ImageView.class);
    ivFlMatchdetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These advertising and toolbar views are bound by id and type only; any visibility or content
    // changes are made by the activity through these fields.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", RelativeLayout.class);
    target.vdAd = Utils.findRequiredViewAsType(source, R.id.vd_ad, "field 'vdAd'", FrameLayout.class);
    target.imgBackAd = Utils.findRequiredViewAsType(source, R.id.img_back_ad, "field 'imgBackAd'", ImageView.class);
    target.llAdBt = Utils.findRequiredViewAsType(source, R.id.ll_ad_bt, "field 'llAdBt'", LinearLayout.class);
    target.tvAdNum = Utils.findRequiredViewAsType(source, R.id.tv_ad_num, "field 'tvAdNum'", TextView.class);
    // ll_ad_top is the only clickable view in the advertising block; the others in that group are
    // not wired here.
    view = Utils.findRequiredView(source, R.id.ll_ad_top, "field 'llAdTop' and method 'onClick'");
    target.llAdTop = Utils.castView(view, R.id.ll_ad_top, "field 'llAdTop'", LinearLayout.class);
    llAdTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // The description names only the method because ll_team01 has no field on the activity;
    // llTeam01View is the sole reference to it, used later to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_team01, "method 'onClick'");
    llTeam01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the second team row; a tap on either row reaches onClick with that row's
    // view.
    view = Utils.findRequiredView(source, R.id.ll_team02, "method 'onClick'");
    llTeam02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version so the fields and
   * listeners here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method still has
    // the activity to null its fields.
    MatchDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that a later unbind is rejected even though the activity
    // object itself remains.
    this.target = null;

    // Nulling each field the constructor assigned releases the activity's references to the view
    // tree; this list must stay in step with the constructor when a binding is added or removed.
    target.mIvBack = null;
    target.mIvRight = null;
    target.mIvCover = null;
    target.mTvMatchTitle = null;
    target.tvTitle = null;
    target.mLlToolbar = null;
    target.mTvBar = null;
    target.mTvBar1 = null;
    target.mAppCover = null;
    target.mViewPager = null;
    target.mIndicatorTablayout = null;
    target.mTvNameOne = null;
    target.mTvNameTwo = null;
    target.mTvTime = null;
    target.mTvScore = null;
    target.mIvScore = null;
    target.mTvMatchState = null;
    target.mLlMatchState = null;
    target.mIvLogoOne = null;
    target.mIvLogoTwo = null;
    target.mCtLayout = null;
    target.mIvLikeLeft = null;
    target.mIvLikeRight = null;
    target.mTvLikeNumLeft = null;
    target.mTvLikeNumRight = null;
    target.mCoordinatorLayout = null;
    target.mRlMain = null;
    target.mRlInfo = null;
    target.mRlOngoing = null;
    target.mLlWeb = null;
    target.tvMatchStatename = null;
    target.matchMin = null;
    target.tvHomeTeamname = null;
    target.tvAwayTeamname = null;
    target.tvScoreHome = null;
    target.tvScoreAway = null;
    target.ivHomeLogolittle = null;
    target.ivAwayLogoTitle = null;
    target.tvEndScore = null;
    target.llEndScore = null;
    target.flVideo = null;
    target.tvMatchLink = null;
    target.imgContestEntry = null;
    target.flMatchdetail = null;
    target.ivMatchdetailImg = null;
    target.ivFlMatchdetailClose = null;
    target.llTop = null;
    target.flAd = null;
    target.vdAd = null;
    target.imgBackAd = null;
    target.llAdBt = null;
    target.tvAdNum = null;
    target.llAdTop = null;
    target.rlToolbar = null;
    target.ivAd = null;
    target.loading = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target, then the kept reference is dropped; this uses the private copies because
    // the activity's matching fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llMatchStateView.setOnClickListener(null);
    llMatchStateView = null;
    ivLikeLeftView.setOnClickListener(null);
    ivLikeLeftView = null;
    ivLikeRightView.setOnClickListener(null);
    ivLikeRightView = null;
    tvMatchLinkView.setOnClickListener(null);
    tvMatchLinkView = null;
    imgContestEntryView.setOnClickListener(null);
    imgContestEntryView = null;
    flMatchdetailView.setOnClickListener(null);
    flMatchdetailView = null;
    ivFlMatchdetailCloseView.setOnClickListener(null);
    ivFlMatchdetailCloseView = null;
    llAdTopView.setOnClickListener(null);
    llAdTopView = null;
    // The two team rows are reachable only through these private fields, so this is the only place
    // their listeners are removed.
    llTeam01View.setOnClickListener(null);
    llTeam01View = null;
    llTeam02View.setOnClickListener(null);
    llTeam02View = null;
  }
}
