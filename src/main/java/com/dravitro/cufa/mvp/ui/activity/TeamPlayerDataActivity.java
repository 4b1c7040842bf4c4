/*
 * Hosts one of three list screens for a given competition and season. start() stores the two ids
 * and a show type in the Intent. initData reads them and picks the title, and initVisible adds the
 * matching fragment into fl_list. A show type other than 1, 2 or 3 leaves the layout's default
 * title and an empty container.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.fragment.DataNormalScheduleFragment;
import com.dravitro.cufa.mvp.ui.fragment.DataPlayerListFragment;
import com.dravitro.cufa.mvp.ui.fragment.DataScoreboardFragment;

/**
 * @Description: 数据中心class
 */

public class TeamPlayerDataActivity extends BaseManagerActivity {

    /**
     * Intent extra keys. SHOW_TYPE is public so other classes can use the same key.
     */
    private static final String COMPETITION_ID = "competition_id";
    private static final String SEASON_ID = "season_id";
    public static final String SHOW_TYPE = "show_type";

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String mCompetitionId;
    private String mSeasonId;
    private int mShowType;

    /**
     * When createNewTask is true the caller is finished after launching, so the context must then
     * be an Activity or the cast throws.
     */
    public static void start(Context activity, boolean createNewTask, String competitionId, String seasonId, int showType) {
        Intent intent = new Intent(activity, TeamPlayerDataActivity.class);
        intent.putExtra(COMPETITION_ID, competitionId);
        intent.putExtra(SEASON_ID, seasonId);
        intent.putExtra(SHOW_TYPE, showType);
        activity.startActivity(intent);
        if (createNewTask) {
            ((Activity) activity).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_team_player_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);

        // Extras are read without a null check on getIntent().
        mCompetitionId = getIntent().getStringExtra(COMPETITION_ID);
        mSeasonId = getIntent().getStringExtra(SEASON_ID);
        // Defaults to 0 when absent, which matches none of the title or fragment branches.
        mShowType = getIntent().getIntExtra(SHOW_TYPE, 0);

        // Show type mapping: 1 is the league table title, 2 the tv_sagittarius_list title and 3
        // the schedule title. The same numbers pick the fragment in initVisible.
        if (mShowType == 1) {
            mTvTitle.setText(getResources().getString(R.string.tv_league_table));
        } else if (mShowType == 2) {
            mTvTitle.setText(getResources().getString(R.string.tv_sagittarius_list));
        } else if (mShowType == 3) {
            mTvTitle.setText(getResources().getString(R.string.tv_schedule));
        }
    }

    /**
     * Reads mShowType, mSeasonId and mCompetitionId, so it relies on initData having filled them
     * first.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        // A recreated screen already has its restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_list) != null) return;
        // Each factory takes the season id first and the competition id second. Type 2 uses
        // newInstance2 rather than newInstance.
        if (mShowType == 1)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_list, DataScoreboardFragment.newInstance(mSeasonId, mCompetitionId)).commit();
        else if (mShowType == 2)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_list, DataPlayerListFragment.newInstance2(mSeasonId, mCompetitionId)).commit();
        else if (mShowType == 3)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_list, DataNormalScheduleFragment.newInstance(mSeasonId, mCompetitionId)).commit();
    }

    /**
     * Bound to the back arrow through the view binding; the id check keeps it from acting on any
     * other view.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
