/*
 * Shows a team's profile, venue, honors and transfer history, with three tab labels that switch a
 * lower panel between transfer details, honors and venue. Dagger injects the presenter, and on
 * first visibility the fragment asks it for team information and the transfer list for the team id
 * held in its arguments. getTeamInformationSuccess and getTeamTransferListSuccess fill the bound
 * views and keep the honors list, venue and transfer lists in fields, which the tab click handler
 * and the season dialog read later. Two containers hold load state apart: mFlContainer for the
 * upper information and mFlContainer2 for the tab panel.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerTeamInformationComponent;
import com.dravitro.cufa.mvp.contract.TeamInformationContract;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransferListEntity;
import com.dravitro.cufa.mvp.presenter.TeamInformationPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TeamHonorsAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TeamInformationTransferDetailsAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ChangeTimeDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.List;

public class TeamInformationFragment extends BaseManagerFragment<TeamInformationPresenter> implements TeamInformationContract.View, View.OnClickListener {
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    @BindView(R.id.ransfer_informatio_recyclerView)
    RecyclerView mTansferInformatioRecyclerView;
    @BindView(R.id.team_honors_recyclerView)
    RecyclerView mTeaHonorsRecyclerView;
    @BindView(R.id.tv_team_information_transfer_informatio)
    TextView mTvTeamInformationTransferInformatio;
    @BindView(R.id.tv_team_information_team_honors)
    TextView mTvTeamInformationTeamHonors;
    @BindView(R.id.tv_team_information_venue_info)
    TextView mTvTeamInformationVenueInfo;
    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;
    @BindView(R.id.ll_ransfer_informatio)
    LinearLayout mLlRansferInformatio;
    @BindView(R.id.ll_venue_info)
    LinearLayout mLlVenueInfo;
    @BindView(R.id.tv_team_information_foundation_time)
    TextView mTvTeamInformationFoundationTime;
    @BindView(R.id.tv_team_information_market_value)
    TextView mTvTeamInformationMarketValue;
    @BindView(R.id.tv_team_information_manager_name)
    TextView mTvTeamInformationManagerName;
    @BindView(R.id.tv_team_information_website)
    TextView mTvTeamInformationWebsite;
    @BindView(R.id.venue_info_name_zh)
    TextView mVenueInfoNameZh;
    @BindView(R.id.venue_info_country)
    TextView mVenueInfoCountry;
    @BindView(R.id.venue_info_capacity)
    TextView mVenueInfoCapacity;
    @BindView(R.id.venue_info_add_at)
    TextView mVenueInfoAddAt;
    @BindView(R.id.venue_info_updated_at)
    TextView mVenueInfoUpdatedAt;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.tv_profit_loss)
    TextView mTvProfitLoss;
    @BindView(R.id.tv_transfer_in_player)
    TextView mTvTransferInPlayer;
    @BindView(R.id.tv_transfer_out_player)
    TextView mTvTransferOutPlayer;
    @BindView(R.id.fl_container2)
    FrameLayout mFlContainer2;
    /**
     * The season windows list feeds the ChangeTimeDialog; changeTime does nothing while it is null
     * or empty.
     */
    private List<TeamTransferListEntity.TransferWindowsBean> transferWindowsBeans = null;
    /**
     * This field is replaced on every transfer-list result, including results requested from the
     * season dialog, and the transfer tab reads it.
     */
    private List<TeamTransferListEntity.TransferDetailsBean> transferDetailsBeans = null;
    /**
     * The honors tab checks this list to decide whether to show the honors list or the empty
     * state.
     */
    private List<TeamInformationEntity.TeamHonorsBean> teamHonorsBeans = null;
    /**
     * Argument key shared by newInstance, which writes the id as a string, and initData, which
     * parses it back.
     */
    private static final String EXTRANAME_ID = "id";
    /**
     * Kept after each info result so the venue tab can choose between the venue panel and the
     * empty state.
     */
    private TeamInformationEntity.VenueInfoBean venueInfoBean;
    /**
     * Team id parsed in initData and sent with every presenter request, including the requests
     * made from the season dialog.
     */
    private int mId;

    public TeamInformationFragment() {
        // Required empty public constructor
    }

    /**
     * Create instances here rather than through the empty constructor, because initData reads the
     * id only from these arguments.
     */
    public static TeamInformationFragment newInstance(String mId) {
        TeamInformationFragment fragment = new TeamInformationFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, mId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component is built with the app component and this fragment as the view, and
        // injecting it fills mPresenter through TeamInformationFragment_MembersInjector.
        DaggerTeamInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments the id falls back to 1; otherwise the string stored by newInstance
        // goes through StringUtil.parseInt.
        mId = arguments != null ? StringUtil.parseInt(arguments.getString(EXTRANAME_ID)) : 1;
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mPresenter != null) {
            mPresenter.getTeamInformation(mId, 1);
            mPresenter.getTeamTransferList(mId, "");
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void getTeamInformationSuccess(TeamInformationEntity data) {
        if (data != null) {
            try {
                // textSet turns an exact empty string into "--" and leaves every other value
                // unchanged.
                textSet(mTvTeamInformationFoundationTime, data.getFoundation_time());
                textSet(mTvTeamInformationMarketValue, data.getMarket_value());
                textSet(mTvTeamInformationManagerName, data.getManager_name());
                textSet(mTvTeamInformationWebsite, data.getWebsite());
                // The honors adapter and layout manager are only set when the list has entries, so
                // an empty list keeps whatever adapter a previous result left.
                if (data.getTeam_honors() != null && data.getTeam_honors().size() > 0) {
                    teamHonorsBeans = data.getTeam_honors();
                    TeamHonorsAdapter queueingGameListAdapter = new TeamHonorsAdapter();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    mTeaHonorsRecyclerView.setLayoutManager(linearLayoutManager);
                    mTeaHonorsRecyclerView.setAdapter(queueingGameListAdapter);
                    queueingGameListAdapter.setData(data.getTeam_honors());
                }
                // Stored before the null check so that a null venue also clears the earlier value,
                // and the venue tab then shows the empty state.
                venueInfoBean = data.getVenue_info();
                if (venueInfoBean != null) {
                    textSet(mVenueInfoNameZh, venueInfoBean.getName_zh());
                    // Country and city share one line; for example, country "Spain" and city
                    // "Madrid" give "Spain Madrid".
                    textSet(mVenueInfoCountry, venueInfoBean.getCountry(), venueInfoBean.getCity());
                    textSet(mVenueInfoCapacity, venueInfoBean.getCapacity());
                    textSet(mVenueInfoAddAt, venueInfoBean.getAdd_at());
                    textSet(mVenueInfoUpdatedAt, venueInfoBean.getUpdated_at());
                }
                // Any value other than 1 or 2 reaches the final branch of loadState; 4 is the
                // value passed when data arrived.
                loadState(4);
                mRlInfo.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }

        } else {
            loadState(2);
            mRlInfo.setVisibility(View.GONE);
            mTansferInformatioRecyclerView.setVisibility(View.GONE);
            mTeaHonorsRecyclerView.setVisibility(View.GONE);
            mLlVenueInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTeamTransferListSuccess(TeamTransferListEntity data) {
        if (data != null) {
            if (data.getTransfer_windows() != null && data.getTransfer_windows().size() > 0) {
                transferWindowsBeans = data.getTransfer_windows();
                // The season label takes the date of the window flagged as current. If several are
                // flagged the last one wins, and if none is flagged the label keeps its earlier
                // text.
                for (int i = 0; i < data.getTransfer_windows().size(); i++) {
                    if (data.getTransfer_windows().get(i).isIs_current())
                        TextUtil.setText(mTvSeasonTime, data.getTransfer_windows().get(i).getWindows_date());
                }
                // The amounts are joined as they come, so a profit_loss of 1200 shows as
                // "盈亏1200欧元" (profit/loss in euros); the two lines below follow the same pattern
                // with player counts and fees.
                TextUtil.setText(mTvProfitLoss,"盈亏"+data.getProfit_loss()+"欧元" );
                TextUtil.setText(mTvTransferInPlayer,"转入(含租借)"+data.getTransfer_in_player_num()+"人,"+data.getTransfer_in_fee()+"欧元" );
                TextUtil.setText(mTvTransferOutPlayer,"转出(含租借)"+data.getTransfer_out_player_num()+"人,"+data.getTransfer_out_fee()+"欧元" );
            }
            transferDetailsBeans = data.getTransfer_details();
            if (transferDetailsBeans != null && transferDetailsBeans.size() > 0) {
                // A new adapter is built on each result with details, so a reload after picking a
                // season swaps the whole list.
                TeamInformationTransferDetailsAdapter teamInformationTransferDetailsAdapter = new TeamInformationTransferDetailsAdapter();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                mTansferInformatioRecyclerView.setLayoutManager(linearLayoutManager);
                mTansferInformatioRecyclerView.setAdapter(teamInformationTransferDetailsAdapter);
                teamInformationTransferDetailsAdapter.setData(data.getTransfer_details());
                mLlRansferInformatio.setVisibility(View.VISIBLE);
                // This marks the transfer tab as selected but does not restyle the other two tabs,
                // which keep their current look.
                mTvTeamInformationTransferInformatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
                mTvTeamInformationTransferInformatio.setTextColor(Color.parseColor("#E20A0A"));
                loadState2(4);
            } else {
                // Without details, the tab panel shows state 2, and the visibility of
                // mLlRansferInformatio is left as it was.
                loadState2(2);
            }
        }
    }


    @Override
    public void showLoading() {
        ViewUtil.create().setAnimation(getContext(), mFlContainer);
    }


    @Override
    public void loadState(int state) {
        if (state == 2)
            ViewUtil.create().setView(getContext(), mFlContainer, 2);
        else if (state == 1)
            ViewUtil.create().setView(getContext(), mFlContainer, 1);
        else
            ViewUtil.create().setView(mFlContainer);
    }

    /**
     * Same mapping as loadState, but it acts on mFlContainer2, which covers the tab panel, so the
     * panel's state stays apart from the upper section.
     */
    public void loadState2(int state) {
        if (state == 2)
            ViewUtil.create().setView(getContext(), mFlContainer2, 2);
        else if (state == 1)
            ViewUtil.create().setView(getContext(), mFlContainer2, 1);
        else
            ViewUtil.create().setView(mFlContainer2);
    }

    @OnClick({R.id.ll_season_time, R.id.tv_team_information_transfer_informatio, R.id.tv_team_information_team_honors,R.id.tv_team_information_venue_info})
    @Override
    public void onClick(View view) {
        // Clicks for which ClickUtil.isFastClick returns true for this view id are dropped without
        // any action.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_season_time:
                    // The current season label text is passed on so the dialog receives the window
                    // being shown.
                    changeTime(mTvSeasonTime.getText().toString().trim());
                    break;
                case R.id.tv_team_information_transfer_informatio:
                    // Each tab case highlights its own label with the select drawable and red text
                    // and resets the other two to the plain drawable and black, so exactly one tab
                    // looks selected after any tab click.
                    mTvTeamInformationTransferInformatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
                    mTvTeamInformationTransferInformatio.setTextColor(Color.parseColor("#E20A0A"));
                    mTvTeamInformationTeamHonors.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationTeamHonors.setTextColor(Color.parseColor("#000000"));
                    mTvTeamInformationVenueInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationVenueInfo.setTextColor(Color.parseColor("#000000"));
                    // The panel is chosen from the stored data rather than the views, so after an
                    // empty result every panel is hidden and mFlContainer2 gets state 2.
                    if(transferDetailsBeans != null && transferDetailsBeans.size() > 0){
                        mLlRansferInformatio.setVisibility(View.VISIBLE);
                        mTeaHonorsRecyclerView.setVisibility(View.GONE);
                        mLlVenueInfo.setVisibility(View.GONE);
                        loadState2(4);
                    }else{
                        mLlRansferInformatio.setVisibility(View.GONE);
                        mTeaHonorsRecyclerView.setVisibility(View.GONE);
                        mLlVenueInfo.setVisibility(View.GONE);
                        loadState2(2);
                    }

                    break;
                case R.id.tv_team_information_team_honors:
                    if(teamHonorsBeans != null && teamHonorsBeans.size() > 0){
                        mLlRansferInformatio.setVisibility(View.GONE);
                        mTeaHonorsRecyclerView.setVisibility(View.VISIBLE);
                        mLlVenueInfo.setVisibility(View.GONE);
                        loadState2(4);
                    }else{
                        mLlRansferInformatio.setVisibility(View.GONE);
                        mTeaHonorsRecyclerView.setVisibility(View.GONE);
                        mLlVenueInfo.setVisibility(View.GONE);
                        loadState2(2);
                    }
                    mTvTeamInformationTransferInformatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationTransferInformatio.setTextColor(Color.parseColor("#000000"));
                    mTvTeamInformationTeamHonors.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
                    mTvTeamInformationTeamHonors.setTextColor(Color.parseColor("#E20A0A"));
                    mTvTeamInformationVenueInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationVenueInfo.setTextColor(Color.parseColor("#000000"));
                    break;
                case R.id.tv_team_information_venue_info:
                    if(venueInfoBean != null ){
                        mLlRansferInformatio.setVisibility(View.GONE);
                        mTeaHonorsRecyclerView.setVisibility(View.GONE);
                        mLlVenueInfo.setVisibility(View.VISIBLE);
                        loadState2(4);
                    }else{
                        mLlRansferInformatio.setVisibility(View.GONE);
                        mTeaHonorsRecyclerView.setVisibility(View.GONE);
                        mLlVenueInfo.setVisibility(View.GONE);
                        loadState2(2);
                    }
                    mTvTeamInformationTransferInformatio.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationTransferInformatio.setTextColor(Color.parseColor("#000000"));
                    mTvTeamInformationTeamHonors.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed));
                    mTvTeamInformationTeamHonors.setTextColor(Color.parseColor("#000000"));
                    mTvTeamInformationVenueInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_team_data_detailed_select));
                    mTvTeamInformationVenueInfo.setTextColor(Color.parseColor("#E20A0A"));
                    break;
            }
        }
    }


    /**
     * Nothing happens until a transfer result with windows has arrived. Picking a window sets the
     * season label and requests that window's transfer list, and the result goes back through
     * getTeamTransferListSuccess.
     */
    public void changeTime(String time) {
        if (transferWindowsBeans != null && transferWindowsBeans.size() > 0) {
            ChangeTimeDialog dialog = new ChangeTimeDialog(getContext(), transferWindowsBeans, time);
            dialog.show();
            dialog.setOnDataSelectedListener(new ChangeTimeDialog.OnDataSelectedListener() {
                @Override
                public void onDaselected(TeamTransferListEntity.TransferWindowsBean data) {
                    // A null selection is ignored, leaving both the label and the data unchanged.
                    if (data == null) return;
                    TextUtil.setText(mTvSeasonTime, data.getWindows_date());
                    mPresenter.getTeamTransferList(mId, data.getWindows_key());
                }
            });
        }
    }


    /**
     * Only an exact empty string becomes "--"; TextUtils.equals(null, "") is false, so a null
     * value is passed to TextUtil.setText unchanged.
     */
    private void textSet(TextView mTv, String text) {
        if (TextUtils.equals(text, "")) {
            TextUtil.setText(mTv, "--");
        } else {
            TextUtil.setText(mTv, text);
        }
    }

    /**
     * Non-empty parts are joined with a space after the first. Country only gives "Spain " with a
     * trailing space, city only gives "Madrid", and both empty or null give "".
     */
    private void textSet(TextView mTv, String text, String text2) {
        StringBuilder mStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) mStringBuilder.append(text + " ");
        if (!TextUtils.isEmpty(text2)) mStringBuilder.append(text2);
        TextUtil.setText(mTv, mStringBuilder.toString());
    }
}
