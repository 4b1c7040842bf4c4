/*
 * Shows a team detail screen made of a header and four tabbed fragment pages, in one of two
 * variants chosen by a boolean intent extra. start checks the team id and launches the screen.
 * initData reads the extras and asks the presenter for header info, and getTeamHeadInfoSuccess
 * fills whichever header layout matches the variant. initVisible builds the tabs from mTeamId and
 * isCUFA, so it needs initData to have set them first. The back button finishes the screen after
 * passing a fast-click check.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerTeamDetailNewActivityComponent;
import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.entity.TeamHeadInfoEntity;
import com.dravitro.cufa.mvp.presenter.TeamDetailNewActivityPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataCUFAFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerCUFAFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamInformationCUFAFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamInformationFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamScheduleCUFAFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamScheduleFragment;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TeamDetailNewActivity  extends BaseManagerActivity<TeamDetailNewActivityPresenter> implements TeamDetailNewActivityContract.View, View.OnClickListener {

    /**
     * Intent extra keys shared by start, which writes them, and initData, which reads them.
     */
    public static final String TEAM_ID = "team_id";
    public static final String IS_CUFA = "isCUFA";

    /**
     * Spacer view that initData sizes to the status bar height.
     */
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView mIndicatorTablayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Header container shown only for the CUFA variant. LlTeamDetailNotIsCufa below is its
     * counterpart, and getTeamHeadInfoSuccess shows exactly one of the two.
     */
    @BindView(R.id.taam_detail_is_cufa)
    LinearLayout LlTaamDetailIsCufa;
    @BindView(R.id.team_detail_not_is_cufa)
    LinearLayout LlTeamDetailNotIsCufa;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_en)
    TextView mTvNameEn;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_foundation_time)
    TextView mTvFoundationTime;
    @BindView(R.id.tv_ranking_name)
    TextView mTvRankingName;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    private String mTeamId;
    /**
     * This is a boxed Boolean that stays null until initData runs. The unboxing in initTab and
     * getTeamHeadInfoSuccess would throw if either ran earlier.
     */
    public Boolean isCUFA;

    @BindView(R.id.tv_name_is_cufa)
    TextView mTvNameIsCufa;
    @BindView(R.id.tv_name_en_is_cufa)
    TextView mTvNameEnIsCufa;
    @BindView(R.id.tv_ranking_name_is_cufa)
    TextView mTvRankingEnIsCufa;
    @BindView(R.id.tv_foundation_time_is_cufa)
    TextView mTvFoundationTimeIsCufa;
    @BindView(R.id.iv_head_is_cufa)
    ImageView mIvHeadIsCufa;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects this
        // activity, which sets mPresenter through the members injector.
        DaggerTeamDetailNewActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_detail_new;
    }

    /**
     * Launches the screen for a team. A null or empty team_id returns without starting anything,
     * so this path never opens the screen without an id.
     */
    public static void start(Context context, String team_id, boolean isCUFA) {

        if (TextUtils.isEmpty(team_id)) {
            return;
        }
        Intent intent = new Intent(context, TeamDetailNewActivity.class);
        intent.putExtra(TEAM_ID, team_id);
        intent.putExtra(IS_CUFA,isCUFA);
        context.startActivity(intent);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(tvBar);

        mTeamId = getIntent().getStringExtra(TEAM_ID);
        // Defaults to false, so a launch without the extra shows the non-CUFA variant.
        isCUFA = getIntent().getBooleanExtra(IS_CUFA,false);

        // Passes 2 for CUFA teams and 1 otherwise as the second argument. The header itself is
        // filled in getTeamHeadInfoSuccess, the contract's view method of the same name.
        if (isCUFA){
            mPresenter.getTeamHeadInfoSuccess(mTeamId,2);
        }else {
            mPresenter.getTeamHeadInfoSuccess(mTeamId,1);
        }
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        initTab();
    }

    /**
     * Both branches use the same four titles but different fragment classes. Each title must sit
     * at the same index as its fragment, because the adapter pairs them by position.
     */
    public void initTab(){
        String[] titles;
        List<Fragment> fragments = new ArrayList<>();
        if (isCUFA){
            titles = new String[]{"赛程", "数据", "球员", "资料"};
            fragments.add(TeamScheduleCUFAFragment.newInstance(mTeamId));
            fragments.add(TeamDataCUFAFragment.newInstance(mTeamId));
            fragments.add(TeamDataPlayerCUFAFragment.newInstance(mTeamId));
            fragments.add(TeamInformationCUFAFragment.newInstance(mTeamId));
        }else {
            titles = new String[]{"赛程", "数据", "球员", "资料"};
            fragments.add(TeamScheduleFragment.newInstance(mTeamId));
            fragments.add(TeamDataFragment.newInstance(mTeamId));
            fragments.add(TeamDataPlayerFragment.newInstance(mTeamId));
            fragments.add(TeamInformationFragment.newInstance(mTeamId));
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        // The two colour resources and the two size resources passed here are identical, so
        // selection is shown through the bold typeface set by setTextTypeface.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(
                this, R.color.color_black, R.color.color_black, R.dimen.s_15sp, R.dimen.s_15sp));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        TitleFragPagerAdatater adapter = new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, titles);
        indicatorViewPager.setAdapter(adapter);
        // Bolds the newly selected tab's text and resets the previously selected one to normal.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTextTypeface(currentItem, Typeface.BOLD);
                setTextTypeface(preItem, Typeface.NORMAL);
            }
        });
        // The change listener fires only on later page changes, so the first tab is bolded here by
        // hand.
        setTextTypeface(0, Typeface.BOLD);
        // With four titles the limit is 3, so once created, all four pages are kept instead of
        // being rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(titles.length - 1);
    }


    /**
     * 设置图标字体样式
     *
     * @param position
     * @param style    字体样式 {@link Typeface}
     */
    private void setTextTypeface(int position, int style) {
        // The item view is cast to TextView. A position with no item view yields null and is
        // skipped.
        TextView textView = (TextView) mIndicatorTablayout.getItemView(position);
        if (textView != null) {
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    /**
     * Fills the header for the current variant, and a null entity leaves it untouched. When
     * national equals "1", the country logo is loaded with center-inside scaling; otherwise the
     * team logo is loaded as a circle.
     */
    @Override
    public void getTeamHeadInfoSuccess(TeamHeadInfoEntity data) {

        if (data != null){
            if (isCUFA){

                if (TextUtils.equals(data.getNational(), "1")){
                    GlideUtil.create().loadCenterInsidePic(this, data.getCountry_logo(), mIvHeadIsCufa);
                }else {
                    GlideUtil.create().loadCirclePic(this, data.getLogo(), mIvHeadIsCufa);
                }

                // Hides the other variant's container so that only one header is ever visible.
                LlTeamDetailNotIsCufa.setVisibility(View.GONE);
                LlTaamDetailIsCufa.setVisibility(View.VISIBLE);
                TextUtil.setText(mTvNameIsCufa,data.getName_zh());
                TextUtil.setText(mTvNameEnIsCufa,data.getName_en());
                // The CUFA header's field mTvRankingEnIsCufa receives the short English name.
                TextUtil.setText(mTvRankingEnIsCufa,data.getShort_name_en());
                TextUtil.setText(mTvFoundationTimeIsCufa,data.getFound_loaction());

            }else {

                LlTeamDetailNotIsCufa.setVisibility(View.VISIBLE);
                LlTaamDetailIsCufa.setVisibility(View.GONE);
                TextUtil.setText(mTvName,data.getName_zh());
                TextUtil.setText(mTvNameEn,data.getName_en());

                if (TextUtils.equals(data.getNational(), "1")){
                    GlideUtil.create().loadCenterInsidePic(this, data.getCountry_logo(), mIvHead);
                }else {
                    GlideUtil.create().loadCirclePic(this, data.getLogo(), mIvHead);
                }

                // An empty value or "0" shows "--" in place of the year. For example, "1899" gives
                // "1899年成立/" followed by the country name.
                if (!TextUtils.isEmpty(data.getFoundation_time()) && !TextUtils.equals(data.getFoundation_time(), "0")) {
                    TextUtil.setText(mTvFoundationTime, data.getFoundation_time() + "年成立/" + data.getCountry_name());
                } else {
                    TextUtil.setText(mTvFoundationTime, "-- " + "年成立/" + data.getCountry_name());
                }

                // An empty rank hides the line. A rank of "5" shows "世界排名：第5名".
                if (TextUtils.isEmpty(data.getRank())) {
                    mTvRankingName.setVisibility(View.GONE);
                } else {
                    TextUtil.setText(mTvRankingName, "世界排名：第" + data.getRank() + "名");
                }
                if (!TextUtils.isEmpty(data.getMarket_value())) {
                    String marketValue = null;

                    // Chooses the formatter by string length. Nine or more characters, such as
                    // "120000000", go to changeTenThousandHundredMillion, five to eight go to
                    // changeTenThousand, and fewer than five are shown as given.
                    if (data.getMarket_value().length() >= 9) {
                        marketValue = StringUtil.changeTenThousandHundredMillion(data.getMarket_value());
                    } else if (data.getMarket_value().length() >= 5 && data.getMarket_value().length() < 9) {
                        marketValue = StringUtil.changeTenThousand(data.getMarket_value());
                    } else if (data.getMarket_value().length() < 5) {
                        marketValue = data.getMarket_value();
                    }

                    // The "€" currency is spelled out as 欧元, and any other currency string is
                    // appended as received.
                    if (TextUtils.equals("€", data.getMarket_value_currency())) {
                        TextUtil.setText(mTvRanking, "总身价：" + marketValue + "欧元");

                    } else {
                        TextUtil.setText(mTvRanking, "总身价：" + marketValue + data.getMarket_value_currency());

                    }
                } else {
                    // With no market value, the line shows "--" and still carries the 欧元 suffix.
                    TextUtil.setText(mTvRanking, "总身价：-- " + "欧元");
                }
            }
        }
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Clicks that ClickUtil judges too fast for this view id are ignored. This check applies
        // on top of the debouncing in the binding's listener.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    /**
     * Returns this activity for the contract's view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
