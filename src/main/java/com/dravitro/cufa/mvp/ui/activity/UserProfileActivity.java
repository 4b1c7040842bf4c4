package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.fragment.UserProfileFragment;

/**
 * 用户主页：资料、关注和作品列表都在 UserProfileFragment 里，返回键关闭本页。
 */
public class UserProfileActivity extends BaseManagerActivity {
    private static final String USER_ID = "user_id";

    /**
     * NEW_TASK lets this start from a non-Activity context; isFinish=true needs an Activity,
     * which is finished after the profile has started.
     */
    public static void start(Context context, boolean isFinish, String userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cover runs under the status bar; the fragment sizes its own bar.
        setStatusBar(true);
        if (savedInstanceState == null) {
            UserProfileFragment fragment = UserProfileFragment.newInstance(getIntent().getStringExtra(USER_ID));
            fragment.setBackClickListener(this::finish);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        } else {
            // A fragment restored by the system gets its back listener again.
            UserProfileFragment fragment = (UserProfileFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (fragment != null) {
                fragment.setBackClickListener(this::finish);
            }
        }
    }
}
