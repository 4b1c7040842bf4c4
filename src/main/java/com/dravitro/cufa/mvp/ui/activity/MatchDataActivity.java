/*
 * Shows the data view for one game name id. start puts the id in the Intent and can close the
 * caller. initData sizes the bar, reads the id back, and puts a DataInfoFragment built from it
 * into fl_content. The back icon, bound through ButterKnife, closes the screen after a fast-click
 * check.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.fragment.DataInfoFragment;
import com.dravitro.cufa.util.ClickUtil;

public class MatchDataActivity extends BaseManagerActivity {
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private static final String EXTRA_NAME_ID = "extra_name_id";

    /**
     * When needFinishCurrent is true, context must be an Activity, or the cast throws
     * ClassCastException after the new activity has already been started.
     */
    public static void start(Context context, String game_name_id, boolean needFinishCurrent) {
        Intent intent = new Intent(context, MatchDataActivity.class);
        intent.putExtra(EXTRA_NAME_ID, game_name_id);
        context.startActivity(intent);
        if (needFinishCurrent) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_match_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads mTvBar by the status bar height before the status bar mode is set below.
        setStatusBarHeight(mTvBar);

        // Null when the extra is missing; the null is passed on to DataInfoFragment.newInstance
        // unchanged.
        String game_name_id = getIntent().getStringExtra(EXTRA_NAME_ID);

        setStatusBar(false);

        // replace swaps out any fragment already in fl_content rather than stacking a second one,
        // and commitAllowingStateLoss lets the commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, DataInfoFragment.newInstance(game_name_id)).commitAllowingStateLoss();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Ignores a repeat tap on the same view id that comes too fast.
        if (ClickUtil.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
