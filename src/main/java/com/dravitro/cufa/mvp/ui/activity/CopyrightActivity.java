/*
 * Shows a static screen from the activity_copyright layout, with its title text taken from the
 * tv_about_all string, and closes it when the back icon is tapped. initView supplies the layout id
 * and initData sets the status bar and title, while ButterKnife fills mTvTitle and sends iv_back
 * clicks to onClick.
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

/**
 * <pre>
 *     desc   : 版权
 * </pre>
 */

public class CopyrightActivity extends BaseManagerActivity {
    /**
     * When isFinish is true the context must be an Activity, or the cast throws
     * ClassCastException; the caller finishes only after the new screen has been started.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, CopyrightActivity.class);
        context.startActivity(intent);
        if (isFinish) ((Activity) context).finish();
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mTvTitle.setText(getResources().getString(R.string.tv_about_all));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_copyright;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
