/*
 * Shows one competition's header details (names, logos, honour value, team and player counts) and
 * a tabbed pager of its seasons, all filled from a single competition-info request. onCreate reads
 * the competition id from the arguments and saves it to Preferences. initData, onFirstVisible and
 * a tap on the container frame each call getData. On success getData fills the header, builds the
 * tab adapter and indicator pager, and reveals the content. A null reply or a failed code goes to
 * loadState instead, and RequestManager's requests are disposed in onDestroyView.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.github.fastshape.MyTextView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataInfoTitleAdapter;
import com.dravitro.cufa.mvp.ui.listener.OnTransitionViewListener;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;

/**
 * 数据库
 */
public class DataInfoFragment extends BaseManagerFragment {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_session_name)
    TextView tvSessionName;
    @BindView(R.id.iv_team_logo)
    ImageView ivTeamLogo;
    @BindView(R.id.tv_session_name_en)
    TextView tvSessionNameEn;
    @BindView(R.id.tv_worth)
    TextView tvWorth;
    @BindView(R.id.tv_teams)
    TextView tvTeams;
    @BindView(R.id.tv_players)
    TextView tvPlayers;
    @BindView(R.id.ll_top_info)
    RoundLinearLayout llTopInfo;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_worth)
    LinearLayout mLlWorth;
    @BindView(R.id.mtv_line)
    MyTextView mtvLine;



    /**
     * Bundle keys for the newInstance arguments; onCreate reads back only COMPETITION_ID.
     */
    private static final String CURRENT_SEASON_ID = "current_season_id";
    private static final String COMPETITION_ID = "competition_id";
    private static final String HAVE_HOME_AWAY = "have_home_away";
    private static final String SEASONS_TIME = "seasons_time";
    private static final String POSITION = "position";

    /**
     * Both this and mAdapter are built anew on each successful reply in getData.
     */
    private IndicatorViewPager mIndicatorViewPager;
    private String mCompetitionId;
    private DataInfoTitleAdapter mAdapter;


    /**
     * Packs season id, competition id, home/away flag and season list into the arguments; of these
     * onCreate reads only the competition id, and getData takes the season details from the server
     * reply instead.
     */
    public static DataInfoFragment newInstance(String current_season_id, String competition_id,
                                               int have_home_away, ArrayList<SeasonsTimeEntity> seasonsTime) {
        DataInfoFragment fragment = new DataInfoFragment();

        Bundle args = new Bundle();
        args.putString(CURRENT_SEASON_ID, current_season_id);
        args.putString(COMPETITION_ID, competition_id);
        args.putInt(HAVE_HOME_AWAY, have_home_away);
        args.putParcelableArrayList(SEASONS_TIME, seasonsTime);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores only the competition id, which is all getData needs to request the rest.
     */
    public static DataInfoFragment newInstance(String competition_id) {
        DataInfoFragment fragment = new DataInfoFragment();
        Bundle args = new Bundle();
        args.putString(COMPETITION_ID, competition_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made without newInstance; mCompetitionId then
        // stays null and is still passed to the request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCompetitionId = arguments.getString(COMPETITION_ID);
            // Saved under the literal "competition_id", the same text as the COMPETITION_ID key.
            Preferences.saveString("competition_id", mCompetitionId);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The content stays hidden until a reply succeeds, so empty header views are not shown
        // while loading.
        mLlContent.setVisibility(View.GONE);
        getData();
    }


    /**
     * Repeats the hide-and-fetch of initData when the base class reports that the page first
     * became visible.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        mLlContent.setVisibility(View.GONE);
        getData();
    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }

    /**
     * The container frame works as a retry target: each tap sends the request again.
     */
    @OnClick(R.id.fl_container)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_container:
                getData();
                break;
        }
    }

    private void getData() {
        // Paired with the dismiss that opens the callback, so it is dismissed for every reply,
        // including a null one.
        ViewUtil.create().show(getActivity());
        RequestManager.create().getCompetitionInfo(mCompetitionId, entity -> {
            ViewUtil.create().dismiss();
            if (entity == null) {
                loadState(2);
                return;
            }
            // Success needs both code 0 and non-null data; code 0 with null data takes the else
            // branch to loadState(2).
            if (entity.getCode() == 0 && entity.getData() != null) {
                loadState(3);
                // Saves the id from the reply under a second key, apart from the argument id saved
                // in onCreate.
                Preferences.saveString("competition_id_two", entity.getData().getId());
                //	是否是cufa 自己的比赛赛事 1是，0否
                String isCufa = entity.getData().getIs_cufa();
                // A null flag or any value other than "1" counts as not a CUFA competition and
                // shows the worth row; the same "1" test is passed to the adapter as its last
                // argument.
                if (!"1".equals(isCufa)) {
                    mLlWorth.setVisibility(View.VISIBLE);
                    mLlWorth.setVisibility(View.VISIBLE);
                }
                //荣誉值       - -   代表没有数据
                TextUtil.setText(tvWorth, TextUtil.defaultText(entity.getData().getTotal_values(), "- -"));
                // 球队       - -   代表没有数据
                TextUtil.setText(tvTeams, TextUtil.defaultText(entity.getData().getTeam_count(), "- -"));
                //球员       - -   代表没有数据
                TextUtil.setText(tvPlayers, TextUtil.defaultText(entity.getData().getPlayer_count(), "- -"));
                //标题名称
                TextUtil.setText(tvSessionName, TextUtil.defaultText(entity.getData().getName(), "- -"));
                //英文
                TextUtil.setText(tvSessionNameEn, TextUtil.defaultText(entity.getData().getEn_name(), "- -"));
                //  Logo
                GlideUtil.create().loadNormalTeamPic(mContext, entity.getData().getLogo(), ivLogo);
                // Logo
                GlideUtil.create().loadNormalTeamPic(mContext, entity.getData().getCountry_logo(), ivTeamLogo);
                // Season id, home/away flag and season list come from the reply, while the
                // competition id is the one from the arguments.
                mAdapter = new DataInfoTitleAdapter(getChildFragmentManager(), entity.getData().getCurrent_season_id(), mCompetitionId,
                        entity.getData().getHave_home_away(), entity.getData().getSeasons(), "1".equals(isCufa));
                // Tab transitions use the theme and black colour resources with 14sp for both text
                // sizes.
                mIndicatorTablayout.
                        setOnTransitionListener(new OnTransitionViewListener().
                                setValueFromRes(getActivity(), R.color.color_theme, R.color.color_black, R.dimen.s_14sp,
                                        R.dimen.s_14sp));
                mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, viewpager);
                mIndicatorViewPager.setAdapter(mAdapter);
                // On each page change the new tab is styled as selected and then the previous one
                // as unselected; moving from tab 0 to tab 2 highlights tab 2 and clears tab 0.
                mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                    @Override
                    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                        setTextStytle(currentItemPosition, true);
                        setTextStytle(preItemPosition, false);
                    }
                });
                mLlContent.setVisibility(View.VISIBLE);
            } else {
                loadState(2);
            }
        });
    }

    /**
     * Callers pass 2 after a failed reply and 3 after a successful one; the body hands
     * mFlContainer to ViewUtil.setView.
     */
    public void loadState(int type) {
        ViewUtil.create().setView(mFlContainer);

    }

    /**
     * Looks up the tab's item view and its ll_bg and tv_title children; a selected tab gets a
     * light grey fill and stroke with theme-coloured text, an unselected one a fully transparent
     * fill and stroke with grey text.
     */
    final void setTextStytle(int position, boolean isSelected) {
        View convertView = mIndicatorTablayout.getItemView(position);
        RoundLinearLayout llBg = convertView.findViewById(R.id.ll_bg);
        TextView textView = convertView.findViewById(R.id.tv_title);
        if (isSelected) {
            llBg.getDelegate().setBackgroundColor(Color.parseColor("#F5F5F5"));
            llBg.getDelegate().setStrokeColor(Color.parseColor("#F5F5F5"));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            llBg.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
            llBg.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
            textView.setTextColor(mContext.getResources().getColor(R.color.grey));
        }
    }

    /**
     * Left empty; this fragment fills its views itself in getData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes RequestManager's requests as the views go away, since the callback in getData
        // writes to the bound views.
        RequestManager.create().disDispose();
    }
}
