/*
 * Binds the views of a team information layout to fields of a TeamInformationFragment with Butter
 * Knife, and routes clicks on four of them to the fragment's onClick. The constructor looks up
 * each view by its resource id in the given root and assigns it to the matching fragment field,
 * and unbind later reverses this. The four clickable views are also kept in fields of this object,
 * because unbind needs them to detach their listeners after the fragment's own fields have been
 * cleared. Each instance supports one bind followed by one unbind.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TeamInformationFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners, since the fragment's
   * fields pointing at them are nulled before that step.
   */
  private View transferInformatioView;

  private View teamHonorsView;

  private View venueInfoView;

  private View seasonTimeView;

  /**
   * Must run on the UI thread, with source being the inflated root; every lookup is required, so a
   * layout lacking any of these ids makes the Butter Knife helper throw instead of leaving a field
   * null.
   */
  @UiThread
  public TeamInformationFragment_ViewBinding(final TeamInformationFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View, cast into the typed field,
    // saved for unbind, then given a listener.
    View view;
    target.mTvTeamInformationFoundationTime = Utils.findRequiredViewAsType(source, R.id.tv_team_information_foundation_time, "field 'mTvTeamInformationFoundationTime'", TextView.class);
    target.mTvTeamInformationMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_team_information_market_value, "field 'mTvTeamInformationMarketValue'", TextView.class);
    target.mTvTeamInformationManagerName = Utils.findRequiredViewAsType(source, R.id.tv_team_information_manager_name, "field 'mTvTeamInformationManagerName'", TextView.class);
    target.mTvTeamInformationWebsite = Utils.findRequiredViewAsType(source, R.id.tv_team_information_website, "field 'mTvTeamInformationWebsite'", TextView.class);
    // The description names both the field and the onClick method, so a failed lookup reports
    // everything that depended on this view.
    view = Utils.findRequiredView(source, R.id.tv_team_information_transfer_informatio, "field 'mTvTeamInformationTransferInformatio' and method 'onClick'");
    target.mTvTeamInformationTransferInformatio = Utils.castView(view, R.id.tv_team_information_transfer_informatio, "field 'mTvTeamInformationTransferInformatio'", TextView.class);
    transferInformatioView = view;
    // DebouncingOnClickListener drops a click that arrives while the previous one is still being
    // dispatched, so a quick double tap reaches onClick once; all four views share the fragment's
    // single onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_information_team_honors, "field 'mTvTeamInformationTeamHonors' and method 'onClick'");
    target.mTvTeamInformationTeamHonors = Utils.castView(view, R.id.tv_team_information_team_honors, "field 'mTvTeamInformationTeamHonors'", TextView.class);
    teamHonorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_information_venue_info, "field 'mTvTeamInformationVenueInfo' and method 'onClick'");
    target.mTvTeamInformationVenueInfo = Utils.castView(view, R.id.tv_team_information_venue_info, "field 'mTvTeamInformationVenueInfo'", TextView.class);
    venueInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRansferInformatio = Utils.findRequiredViewAsType(source, R.id.ll_ransfer_informatio, "field 'mLlRansferInformatio'", LinearLayout.class);
    target.mTansferInformatioRecyclerView = Utils.findRequiredViewAsType(source, R.id.ransfer_informatio_recyclerView, "field 'mTansferInformatioRecyclerView'", RecyclerView.class);
    target.mTeaHonorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.team_honors_recyclerView, "field 'mTeaHonorsRecyclerView'", RecyclerView.class);
    target.mLlVenueInfo = Utils.findRequiredViewAsType(source, R.id.ll_venue_info, "field 'mLlVenueInfo'", LinearLayout.class);
    target.mVenueInfoNameZh = Utils.findRequiredViewAsType(source, R.id.venue_info_name_zh, "field 'mVenueInfoNameZh'", TextView.class);
    target.mVenueInfoCountry = Utils.findRequiredViewAsType(source, R.id.venue_info_country, "field 'mVenueInfoCountry'", TextView.class);
    target.mVenueInfoCapacity = Utils.findRequiredViewAsType(source, R.id.venue_info_capacity, "field 'mVenueInfoCapacity'", TextView.class);
    target.mVenueInfoAddAt = Utils.findRequiredViewAsType(source, R.id.venue_info_add_at, "field 'mVenueInfoAddAt'", TextView.class);
    target.mVenueInfoUpdatedAt = Utils.findRequiredViewAsType(source, R.id.venue_info_updated_at, "field 'mVenueInfoUpdatedAt'", TextView.class);
    // Unlike the other three clickable views, this one is a LinearLayout, so the click target is
    // the layout itself rather than a TextView.
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    seasonTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
    target.mTvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'mTvProfitLoss'", TextView.class);
    target.mTvTransferInPlayer = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_player, "field 'mTvTransferInPlayer'", TextView.class);
    target.mTvTransferOutPlayer = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out_player, "field 'mTvTransferOutPlayer'", TextView.class);
    target.mRlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mFlContainer2 = Utils.findRequiredViewAsType(source, R.id.fl_container2, "field 'mFlContainer2'", FrameLayout.class);
  }

  /**
   * Clears every bound field on the fragment so the views can be released, then detaches the four
   * click listeners; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are touched, so a repeated call is rejected even if a
    // later step here failed.
    this.target = null;

    target.mTvTeamInformationFoundationTime = null;
    target.mTvTeamInformationMarketValue = null;
    target.mTvTeamInformationManagerName = null;
    target.mTvTeamInformationWebsite = null;
    target.mTvTeamInformationTransferInformatio = null;
    target.mTvTeamInformationTeamHonors = null;
    target.mTvTeamInformationVenueInfo = null;
    target.mLlRansferInformatio = null;
    target.mTansferInformatioRecyclerView = null;
    target.mTeaHonorsRecyclerView = null;
    target.mLlVenueInfo = null;
    target.mVenueInfoNameZh = null;
    target.mVenueInfoCountry = null;
    target.mVenueInfoCapacity = null;
    target.mVenueInfoAddAt = null;
    target.mVenueInfoUpdatedAt = null;
    target.mLlSeasonTime = null;
    target.mTvSeasonTime = null;
    target.mTvProfitLoss = null;
    target.mTvTransferInPlayer = null;
    target.mTvTransferOutPlayer = null;
    target.mRlInfo = null;
    target.mFlContainer = null;
    target.mFlContainer2 = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured through the final constructor parameter.
    transferInformatioView.setOnClickListener(null);
    transferInformatioView = null;
    teamHonorsView.setOnClickListener(null);
    teamHonorsView = null;
    venueInfoView.setOnClickListener(null);
    venueInfoView = null;
    seasonTimeView.setOnClickListener(null);
    seasonTimeView = null;
  }
}
