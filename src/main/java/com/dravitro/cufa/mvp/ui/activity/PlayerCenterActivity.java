/*
 * Shows a profile screen for a player or a referee. start packs the ids and a referee flag into
 * the intent, and initData reads them back. initVisible then asks the presenter for referee or
 * player data. The matching success callback fills the header views and calls initTab, which
 * builds a ViewPager of two or three fragments. An AppBarLayout offset listener fades the toolbar
 * from transparent to white as the cover collapses, swapping the back icon and the title colour.
 * Views come from ButterKnife bindings, and the presenter comes from Dagger injection in
 * setupActivityComponent.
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
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.dravitro.cufa.di.component.DaggerPlayerCenterComponent;
import com.dravitro.cufa.di.module.PlayerCenterModule;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.entity.PlayerInforEntity;
import com.dravitro.cufa.mvp.model.entity.RefereeInforEntity;
import com.dravitro.cufa.mvp.presenter.PlayerCenterPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.PlayerDataFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerInforFragment;
import com.dravitro.cufa.mvp.ui.fragment.PlayerStateFragment;
import com.dravitro.cufa.mvp.ui.fragment.RefereeDataFragment;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 球员中心页
 */
public class PlayerCenterActivity extends BaseManagerActivity<PlayerCenterPresenter> implements PlayerCenterContract.View {
    /**
     * Intent extra keys shared by start, which writes them, and initData, which reads them back;
     * changing one side without the other loses the value.
     */
    private static final String PLAYER_ID = "player_id";
    private static final String MATCH_ID = "match_id";
    private static final String IS_REFEREE = "is_referee";
    private String mPlayerId, mMatchId;
    /**
     * Holds the referee flag as a string. initData replaces this default with the intent extra,
     * which is null if the extra was never put. Every check uses "true".equals, so null and any
     * other text both mean not a referee.
     */
    private String isReferee = "false";

    @BindView(R.id.indicator_tablayout)
    FixedIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_jersey_number)
    TextView mTvJerseyNumber;
    @BindView(R.id.iv_national_flag)
    ImageView mIvNationalFlag;
    @BindView(R.id.tv_country)
    TextView mTvCountry;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_usual_foot)
    TextView mTvUsualFoot;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout mCtLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_en)
    TextView mTvNameEn;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.ll_tab)
    RoundLinearLayout mLlTab;
    @BindView(R.id.line_jersey_number)
    View mLineJerseyNumber;
    @BindView(R.id.line_location)
    View mLineLocation;
    @BindView(R.id.ll_usal_foot)
    LinearLayout mLlUsalFoot;

    /**
     * Launches the screen unless player_id is null or empty, in which case nothing happens. When
     * isFinish is true the context must be an Activity, because it is cast to one to finish it
     * after the new screen starts.
     */
    public static void start(Context context, String player_id, String match_id, String is_referee, boolean isFinish) {
        if (TextUtils.isEmpty(player_id)) return;
        Intent intent = new Intent(context, PlayerCenterActivity.class);
        intent.putExtra(PLAYER_ID, player_id);
        intent.putExtra(MATCH_ID, match_id);
        intent.putExtra(IS_REFEREE, is_referee);
        context.startActivity(intent);
        if (isFinish) ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view;
        // inject then sets mPresenter through PlayerCenterActivity_MembersInjector.
        DaggerPlayerCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .playerCenterModule(new PlayerCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_player_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        setCollapsingToolbarHeight(mCtLayout, 80);
        // Reads back what start put in the intent. The same id is stored under both player_id and
        // referee_id, so it is present whichever role the screen shows.
        mPlayerId = getIntent().getStringExtra(PLAYER_ID);
        mMatchId = getIntent().getStringExtra(MATCH_ID);
        isReferee = getIntent().getStringExtra(IS_REFEREE);
        Map<String, String> map = new HashMap<>();
        map.put("player_id", mPlayerId);
        map.put("referee_id", mPlayerId);
        map.put("match_id", mMatchId);
        setNetExtr(map);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Skips the request while no presenter has been injected. The string flag picks the
        // referee request, which takes the match id, or the player request, which takes only the
        // player id; a missing flag falls to the player request.
        if (mPresenter != null) {
            if ("true".equals(isReferee)) {
                mPresenter.getRefereeList(mPlayerId, mMatchId);
            } else {
                mPresenter.getOctopusList(mPlayerId);
            }
        }
    }

    /**
     * The back and follow views are both routed here by the view binding's debouncing listeners;
     * only the back id finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.tv_follow})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) finish();
    }

    @Override
    public void loadDataSuccess(PlayerInforEntity entity) {
        // A null entity leaves the screen unchanged. The tabs are built from the entity's type and
        // team id. Type 1 hides the jersey number, location and usual-foot views together with
        // their separator lines; any other type fills them instead.
        if (entity != null) {
            initTab(entity.getType(), entity.getTeam_id());
            if (entity.getType() == 1) {
                mTvJerseyNumber.setVisibility(View.GONE);
                mLineJerseyNumber.setVisibility(View.GONE);
                mTvLocation.setVisibility(View.GONE);
                mLineLocation.setVisibility(View.GONE);
                mLlUsalFoot.setVisibility(View.GONE);
            } else {
                TextUtil.setText(mTvJerseyNumber, TextUtil.setText("%s号 ", entity.getNumber()));
                TextUtil.setText(mTvUsualFoot, entity.getFeet());
                TextUtil.setText(mTvLocation, entity.getPlace());
            }
            TextUtil.setText(mTvTeamName, entity.getTeam_name());
            TextUtil.setText(mTvTitle, entity.getName());
            TextUtil.setText(mTvName, entity.getName());
            TextUtil.setText(mTvNameEn, entity.getEn_name());
            TextUtil.setText(mTvCountry, entity.getCountry());
            TextUtil.setText(mTvAge, entity.getAge());
            TextUtil.setText(mTvHeight, entity.getTallness());
            TextUtil.setText(mTvWeight, entity.getWeight());
            GlideUtil.create().loadPlayerPic(this, entity.getHead_image(), mIvHead);
            GlideUtil.create().loadNormalCoverPic(this, entity.getTeam_background_image(), R.drawable.icon_team_bg_default, mIvCover);
        }
    }

    /**
     * 裁判信息返回
     *
     * @param entity 裁判信息
     */
    @Override
    public void loadRefereeDataSuccess(RefereeInforEntity entity) {
        // Passing type 3 makes initTab take the three-tab branch, and the referee's id goes in as
        // the team id argument. Concatenating with "" turns a null value into the text "null"
        // rather than passing null.
        initTab(3, entity.getId());
        TextUtil.setText(mTvName, "" + entity.getMatch_name());
        TextUtil.setText(mTvPersonInfo, "" + entity.getNameEn());
        mTvLocation.setVisibility(View.GONE);
        GlideUtil.create().loadPlayerPic(this, entity.getPhoto(), mIvHead);
    }

    /**
     * 设置Tab
     *
     * @param type 类型 1 教练, 2球员 3 裁判
     */
    public void initTab(int type, String teamId) {
        // Builds the pages in step with the titles. The state fragment always comes first and the
        // info fragment last. Type 1 gets two pages; any other type gets a data fragment between
        // them, chosen by the referee flag, for three. For example, a non-referee of type 2 gets
        // 动态, 数据 and 资料 over the state, player data and info fragments.
        mLlTab.setVisibility(View.VISIBLE);
        String[] title;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PlayerStateFragment.newInstance(mPlayerId, teamId, "" + isReferee));
        if (type == 1) {
            title = new String[]{"动态", "资料"};
        } else {
            title = new String[]{"动态", "数据", "资料"};
            if ("true".equals(isReferee)) {
                fragments.add(RefereeDataFragment.newInstance(mPlayerId));
            } else {
                fragments.add(PlayerDataFragment.newInstance(mPlayerId));
            }
        }
        fragments.add(PlayerInforFragment.newInstance(mPlayerId, type, "" + isReferee));
        // Each call makes a new IndicatorViewPager and adapter over the same views, so a repeated
        // success callback replaces the tabs rather than adding to them.
        IndicatorViewPager mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this, R.color.color_theme, R.color.color_black, R.dimen.tab_text_nor_size, R.dimen.tab_text_nor_size));
        mIndicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.layout_indicator_view));
        mIndicatorViewPager.setAdapter(new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, title));
        // An offscreen limit of title.length - 1 (1 for two tabs, 2 for three) keeps every page
        // alive while swiping.
        mViewPager.setOffscreenPageLimit(title.length - 1);
    }

    /**
     * 滑动事件
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        mAppCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade distance is the cover height less the status bar and 40dp of toolbar.
                // For example, a 600px cover, a 60px status bar and 40dp = 120px at density 3 give
                // 420. At verticalOffset -210 the position is 210, and alpha is (210/420)*255 =
                // 127 after truncation. If the cover is too short for a positive distance, any
                // scroll jumps straight to white.
                int scrollHeight = mIvCover.getHeight() - SystemUtil.getStatusBarHeight(PlayerCenterActivity.this) - DensityUtil.dp2px(PlayerCenterActivity.this, 40);
                // verticalOffset is zero when expanded and negative as the bar collapses, so
                // negating it gives the scrolled distance.
                int position = -verticalOffset;
                if (position <= 0) {
                    //未滑动，背景透明
                    mLlToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_white);
                } else if (position > 0 && position < scrollHeight) {
                    //滑动中，按滑动距离计算背景透明度
                    int alpha = (int) ((position / (float) (scrollHeight - 0)) * 255);
                    mLlToolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_white);
                } else {
                    //滑动到底，背景白色
                    mLlToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mIvBack.setImageResource(R.drawable.icon_back_black);
                }
                // The title is coloured only once the fade has reached full white; below that it
                // is drawn in the transparent colour.
                if (position >= scrollHeight) {
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_12));
                } else {
                    mTvTitle.setTextColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        ViewUtil.create().setAnimation(this, mFlContainer);
    }

    /**
     * 加载状态页
     *
     * @param state 状态
     */
    @Override
    public void loadState(int state) {
        // State 1 passes 1 to ViewUtil.setView for the container; every other value uses the
        // one-argument setView on the same container.
        if (state == 1) {
            ViewUtil.create().setView(this, mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
}
