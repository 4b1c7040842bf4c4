/*
 * Shows one team's detail screen, launched through start() with a team id in the intent. initData
 * reads that id and a competition id from Preferences. initVisible calls getDatas, whose
 * getTeamInfo response fills the header, builds the tab pages in initTab (chosen by is_cufa) and
 * sets the follow button. A tap on the follow button runs setFollow, then getFollow, then
 * isFollow, and a successful change is posted to the default EventBus as a SelectAttentionEvent.
 * initEvents fades the toolbar background, back icon and title as the app bar collapses.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dravitro.cufa.data.event.SelectAttentionEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamDetailEntity;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteDynamicFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteInfoFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteMatchFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoritePlayerParentFragment;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteRecordFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamScoreboardFragment;
import com.dravitro.cufa.mvp.ui.fragment.TeamTransFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.RatioRelativeLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TeamDetailActivity extends BaseManagerActivity {

    /**
     * Intent extra key: start() writes the team id under it and initData reads it back into
     * mTeamId.
     */
    public static final String TEAM_ID = "team_id";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;
    @BindView(R.id.iv_cover)
    RatioImageView mIvCover;
    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout mCtLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_english_name)
    TextView mTvEnglishName;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.tv_found_info)
    TextView mTvFoundInfo;
    @BindView(R.id.tv_league_name)
    TextView mTvLeagueName;
    @BindView(R.id.tv_league_rank)
    TextView mTvLeagueRank;
    @BindView(R.id.tv_ranking_name)
    TextView mTvRankingName;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_record_name)
    TextView mTvRecordName;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.rl_cover)
    RatioRelativeLayout mRlCover;

    /**
     * Read from the intent in initData and then passed to every tab fragment, to both requests and
     * to the posted follow event.
     */
    private String mTeamId;
    /**
     * Taken from the Preferences key "competition_id" and sent with getTeamInfo; the scoreboard
     * fragment instead gets the competition id from the response.
     */
    private String mCompetitionId;
    /**
     * setFollow acts only when this holds exactly "0" or "1"; any other text makes a follow tap do
     * nothing.
     */
    private String mIsFollow;
    /**
     * Stays null until the info response arrives, so onClick ignores follow taps before the header
     * has loaded; showDialog also puts it into its message text.
     */
    private String mTeamName;
    /**
     * "1" selects the two-tab layout in initTab; null or any other value selects the seven-tab
     * layout.
     */
    private String is_cufa;
    /**
     * Assigned only in the seven-tab branch of initTab, so it stays null in the two-tab layout,
     * and getDatas checks for that before passing a competition id.
     */
    private TeamScoreboardFragment mTeamScoreboardFragment;

    /**
     * Returns without launching when teamId is null or empty. With isFinish true the context is
     * cast to Activity, so such callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, String teamId, boolean isFinish) {
        if (TextUtils.isEmpty(teamId)) return;
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra(TEAM_ID, teamId);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_detail;
    }

    /**
     * Left empty; the screen loads its data through RequestManager instead of an injected
     * component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        setCollapsingToolbarHeight(mCtLayout, 87);
        mTeamId = getIntent().getStringExtra(TEAM_ID);
        mCompetitionId = Preferences.getString("competition_id");
        // The title starts fully transparent; the offset listener in initEvents colours it only
        // once the app bar has scrolled at least fadeDistance.
        mTvTitle.setTextColor(getResources().getColor(R.color.transparent));
        Map<String, String> params = new HashMap<>();
        params.put("team_id",mTeamId);
        setNetExtr(params);
    }

    @OnClick({R.id.iv_back, R.id.tv_follow})
    public void onClick(View v) {
        // ClickUtil.isFastClick is keyed by view id, and taps it reports as too fast on the same
        // view are dropped before any action runs.
        if (ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                if (TextUtils.isEmpty(mTeamName)) return;
                setFollow();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Each run issues the info request again, and each successful response rebuilds the tabs,
        // the header and the record badges.
        getDatas();
    }

    /**
     * titles and fragments are filled in parallel and the adapter pairs them by position, so the
     * order of both must match when a tab is added or moved.
     */
    public void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles;
        // The null check comes first because is_cufa is set only by the info response.
        if (is_cufa != null && is_cufa.equals("1")) {
            titles = new String[]{"动态", "赛程"};
            fragments.add(FavoriteDynamicFragment.newInstance(mTeamId, true));
            fragments.add(FavoriteMatchFragment.newInstance(mTeamId, false));
        } else {
            titles = new String[]{"动态", "数据", "排名", "赛程", "球员", "转会", "资料"};
            fragments.add(FavoriteDynamicFragment.newInstance(mTeamId, true));
            fragments.add(FavoriteRecordFragment.newInstance(mTeamId, true));
            mTeamScoreboardFragment = TeamScoreboardFragment.newInstance(mTeamId);
            fragments.add(mTeamScoreboardFragment);
            fragments.add(FavoriteMatchFragment.newInstance(mTeamId, false));
            // The player tab gets a separate competition id from the Preferences key
            // "competition_id_two", not mCompetitionId.
            fragments.add(FavoritePlayerParentFragment.newInstance(mTeamId, true, Preferences.getString("competition_id_two")));
            fragments.add(TeamTransFragment.newInstance(mTeamId, false));
            fragments.add(FavoriteInfoFragment.newInstance(mTeamId, true));
        }
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.color_theme,
                R.color.color_black, R.dimen.tab_text_nor_size, R.dimen.tab_text_nor_size));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        indicatorViewPager.setAdapter(new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, titles));
        // The limit is one less than the page count, so every page stays alive: seven tabs give a
        // limit of 6 and two tabs give 1, and switching tabs does not recreate fragments.
        mViewPager.setOffscreenPageLimit(titles.length - 1);
    }

    private void getDatas() {
        RequestManager.create().getTeamInfo(mCompetitionId, mTeamId, new BaseDataCallBack<TeamDetailEntity>() {
            @Override
            public void getData(BaseEntity<TeamDetailEntity> obj) {
                // A null response, a nonzero code or null data leaves the screen as it was laid
                // out, with no tabs and the follow button not shown by this code.
                if (obj == null) return;
                if (obj.getCode() == 0 && obj.getData() != null) {
                    // The callback can arrive after the user has left, so view updates are skipped
                    // once the activity is finishing or destroyed.
                    if (isDestroyed() || isFinishing()) return;
                    TeamDetailEntity entity = obj.getData();
                    is_cufa = entity.getIs_cufa();
                    // initTab must run first because mTeamScoreboardFragment is created inside it
                    // and would otherwise still be null here.
                    initTab();
                    if (mTeamScoreboardFragment != null) {// 积分榜赋值联赛id
                        mTeamScoreboardFragment.setCompetitionId(entity.getCompetition_id());
                    }
                    mTeamName = entity.getName();
                    TextUtil.setText(mTvName, entity.getName());
                    TextUtil.setText(mTvFoundInfo, entity.getSubtitle());
                    TextUtil.setText(mTvEnglishName, entity.getEn_name());
                    TextUtil.setText(mTvLeagueRank, entity.getTotal_values());
                    TextUtil.setText(mTvLeagueName, "总身价");
                    TextUtil.setText(mTvRanking, entity.getWorld_ranking());
                    TextUtil.setText(mTvRankingName, String.format("排名", ""));
                    // Clearing first keeps a repeated response from adding a second row of badges.
                    if (mLlRecord != null) {
                        mLlRecord.removeAllViews();
                    }
                    // The match count is turned to text and parsed with StringUtil.parseInt; the
                    // badge row and its label are built only when that gives more than 0.
                    if (!TextUtils.isEmpty(String.valueOf(entity.getMatch_count())) &&
                            StringUtil.parseInt(String.valueOf(entity.getMatch_count())) > 0) {
                        if (!TextUtils.isEmpty(entity.getRecent_match_result())) {
                            // Tokens are split on single spaces; for example "胜 平 负" yields three
                            // badges, the first with no left margin and the next two with a 2dp
                            // left margin.
                            String[] recents = entity.getRecent_match_result().split(" ");
                            for (int i = 0; i < recents.length; i++) {
                                RoundTextView roundTextView = new RoundTextView(TeamDetailActivity.this);
                                roundTextView.setMaxLines(1);
                                roundTextView.setGravity(Gravity.CENTER);
                                roundTextView.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                                roundTextView.setTextSize(12);
                                roundTextView.setText(recents[i]);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                if (i != 0) {
                                    layoutParams.setMargins(DensityUtil.dp2px(TeamDetailActivity.this, 2), 0, 0, 0);
                                }
                                roundTextView.setPadding(DensityUtil.dp2px(TeamDetailActivity.this, 2), 0, DensityUtil.dp2px(TeamDetailActivity.this, 2), 0);
                                roundTextView.setLayoutParams(layoutParams);
                                // Only the three known tokens get a background colour; any other
                                // token keeps the view's default background.
                                switch (recents[i]) {
                                    case "胜":
                                        roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#FF414D"));
                                        break;
                                    case "平":
                                        roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#0074F4"));
                                        break;
                                    case "负":
                                        roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#63BE59"));
                                        break;
                                    default:
                                        break;
                                }
                                if (mLlRecord != null) {
                                    mLlRecord.addView(roundTextView);
                                }
                            }
                        }
                        // The label embeds the match count, so a count of 5 gives "最近5场".
                        TextUtil.setText(mTvRecordName, String.format("最近%s场", entity.getMatch_count()));
                    }

                    mIsFollow = String.valueOf(entity.getIs_follow());
                    // Only an exact "1" shows the followed label; every other value shows the
                    // unfollowed one.
                    if (!TextUtils.isEmpty(mIsFollow) && TextUtils.equals(mIsFollow, "1")) {
                        isFollow(true);
                    } else {
                        isFollow(false);
                    }
                    // The follow button is made visible only here, after a successful info
                    // response.
                    if (mTvFollow != null) {
                        mTvFollow.setVisibility(View.VISIBLE);
                    }
                    GlideUtil.create().loadNormalArtworkPic(TeamDetailActivity.this,
                            entity.getTeam_logo(), mIvHead);
                    // If the background image is missing or fails to load, icon_team_bg_default is
                    // passed for GlideUtil to use instead.
                    GlideUtil.create().loadNormalCoverPic(TeamDetailActivity.this,
                            entity.getTeam_background_image(), R.drawable.icon_team_bg_default, mIvCover);
                }
            }
        });
    }

    /**
     * 关注、取消关注球队
     */
    private void setFollow() {
        // When Preferences.isAnony() returns true, the current state picks the request type: "0"
        // sends "1" and "1" sends "2". Otherwise LoginActivity opens and nothing is sent.
        if (Preferences.isAnony()) {
            if (TextUtils.equals(mIsFollow, "0")) {
                getFollow("1");
            } else if (TextUtils.equals(mIsFollow, "1")) {
                getFollow("2");
            }
        } else {
            LoginActivity.start(this, false);
        }
    }

    /**
     * 获取关注（取消）
     *
     * @param type 1关注2取消关注
     */
    private void getFollow(String type) {
        // The label and mIsFollow change only after the server returns code 0: type "1" sets them
        // to followed and "1", type "2" to unfollowed and "0". The event then carries the team id
        // and the new state for EventBus subscribers. On any other code the server message is
        // toasted if it is not empty, and the state is left unchanged.
        RequestManager.create().getFanTeam(mTeamId, type, new BaseDataCallBack<Object>() {
            @Override
            public void getData(BaseEntity<Object> result) {
                if (result == null) return;
                if (result.getCode() == 0) {
                    if (TextUtils.equals(type, "1")) {
                        isFollow(true);
                        mIsFollow = "1";
                    } else if (TextUtils.equals(type, "2")) {
                        isFollow(false);
                        mIsFollow = "0";
                    }
                    SelectAttentionEvent event = new SelectAttentionEvent();
                    event.setTeamId(mTeamId);
                    event.setIs_follow(mIsFollow);
                    EventBus.getDefault().post(event);
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        ToastUtil.create().showToast(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 关注/未关注
     *
     * @param state 是否关注
     */
    private void isFollow(boolean state) {
        // The label is changed only while the RoundTextView has a delegate; if it has none, the
        // button keeps its old text.
        if (mTvFollow.getDelegate() != null) {
            if (state) {
                TextUtil.setText(mTvFollow, "已关注");
            } else {
                TextUtil.setText(mTvFollow, "+关注");
            }
        }
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        // The message is built by string concatenation with mTeamName, which holds a value only
        // after the info response has set it.
        CurrencyDialog currencyDialog = new CurrencyDialog(this, 0.8f);
        currencyDialog.show();
        currencyDialog.setType(2).setTitleSize(17, 15).setTitleText("关注球队提示", "您选择关注了" + mTeamName + "的所有比赛，会收到赛前提醒和实时比分时间推送");
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mAppCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // fadeDistance is the cover height minus the status bar height and 40dp, the
                // scroll distance over which the toolbar goes from clear to opaque.
                int fadeDistance = mIvCover.getHeight() - SystemUtil.getStatusBarHeight(TeamDetailActivity.this) - DensityUtil.dp2px(TeamDetailActivity.this, 40);
                // The listener gets zero when the bar is fully expanded and negative values as it
                // collapses, so after negation the value is the scrolled distance.
                verticalOffset = -verticalOffset;// 变成正数
                if (verticalOffset <= 0) {
                    mLlToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_white);
                } else if (verticalOffset > 0 && verticalOffset < fadeDistance) {
                    // Alpha grows linearly with the scroll. With fadeDistance 420, an offset of 210
                    // gives rate 0.5 and alpha 127.
                    float rate = (float) verticalOffset / fadeDistance;
                    mLlToolbar.setBackgroundColor(Color.argb((int) (255 * rate), 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_white);
                } else {
                    // At or past fadeDistance the toolbar is opaque white and the back icon
                    // switches to the black version.
                    mLlToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_black);
                }

                // The title becomes visible exactly when the toolbar turns opaque, using the same
                // fadeDistance threshold.
                if (verticalOffset >= fadeDistance) {
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_12));
                } else {
                    mTvTitle.setTextColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RequestUtil.create().disDispose() runs after the base teardown, once the activity is
        // going away.
        RequestUtil.create().disDispose();
    }
}
