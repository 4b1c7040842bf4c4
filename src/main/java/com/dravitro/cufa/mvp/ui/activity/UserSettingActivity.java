/*
 * Shows the user's settings screen: initData fills the title, app version, combined cache size and
 * the stored goal-sound and reminder-range choices, and a single onClick switch handles every row.
 * Goal sounds live in Preferences as index strings. The SOUNDS list turns an index into a name for
 * display, and turns a name back into an index when TipsMatchActivity reports a choice through
 * onTipsMatchEvent. The cache row measures and empties getCacheDir() and getExternalCacheDir()
 * through two recursive helpers. The version row asks the presenter, whose answer returns through
 * onVersionSuccess, and a LogOutEvent closes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.TipsMatchEvent;
import com.dravitro.cufa.di.component.DaggerSettingComponent;
import com.dravitro.cufa.di.module.SettingModule;
import com.dravitro.cufa.mvp.contract.SettingContract;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.presenter.SettingPresenter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.LogInOutDataUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc 设置 (opened from the Home drawer): account and security, push messages, match reminders,
 * cache, version, network diagnosis, about, log out.
 */
public class UserSettingActivity extends BaseManagerActivity<SettingPresenter> implements SettingContract.View {
    /** TipsMatchActivity's goal sounds by their index. */
    private static final List<String> SOUNDS = Arrays.asList("默认", "哨子", "号角", "胜利", "欢呼");
    /**
     * Package-private rather than private because UserSettingActivity_ViewBinding assigns it
     * directly; it is null again after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_catchSize)
    TextView tvCatchSize;
    @BindView(R.id.tv_version_content)
    TextView tvVersionContent;

    /**
     * When isFinish is true the context is cast to Activity and finished.
     */
    public static void start(Context context, boolean isFinish) {
        // With isFinish true the context must be an Activity, or the cast below throws
        // ClassCastException after the new screen has already been started.
        Intent intent = new Intent(context, UserSettingActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a SettingModule that is
        // handed this activity as the contract's View, then injects into this activity.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        tvTitle.setText(getResources().getString(R.string.tv_my_setting));
        // Sets the version row; showCacheSize then walks both cache directories on the calling
        // thread.
        tvVersionContent.setText(AppUtils.getVerName(this));
        showCacheSize();
        ((TextView) findViewById(R.id.tv_tips_home)).setText(sound(Preferences.getMatchHomeTeamScoreGoalDialog()));
        ((TextView) findViewById(R.id.tv_tips_away)).setText(sound(Preferences.getMatchVisitingTeamScoreGoalDialog()));
        ((TextView) findViewById(R.id.tv_tips_range)).setText(Preferences.getMatchScoreOnlyAttent() ? "关注的比赛" : "全部比赛");
    }

    /** The name of the goal sound saved as its index ("" for none of TipsMatchActivity's). */
    private static String sound(String index) {
        // Example: a stored "2" gives index 2 and shows the third name in SOUNDS; an index of -1
        // or 7 lies outside 0..4 and shows an empty label.
        int i = StringUtil.parseInt(index);
        return i >= 0 && i < SOUNDS.size() ? SOUNDS.get(i) : "";
    }

    @OnClick({R.id.iv_back, R.id.rl_account, R.id.rl_push, R.id.rl_tips_home, R.id.rl_tips_away, R.id.rl_tips_range,
            R.id.rl_cache, R.id.lay_version, R.id.lay_network_diagnosis, R.id.rl_about, R.id.tv_logout})
    public void onClick(View view) {
        // Drops a repeated tap on the same id that ClickUtil counts as too fast; the binding's
        // debouncing listener has already filtered clicks once before this.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_account: //账号与安全
                SettingAccountActivity.start(this, false);
                break;
            case R.id.rl_push: //推送消息
                RelevantGeneralActivity.start(this, false);
                break;
            case R.id.rl_tips_home: //主队进球提示音
                // The number 1, 2 or 3 tells TipsMatchActivity which setting it edits, and the
                // same number comes back as the TipsMatchEvent type that onTipsMatchEvent uses to
                // pick the row; the last argument is the current choice.
                TipsMatchActivity.start(this, false, 1, false, StringUtil.parseInt(Preferences.getMatchHomeTeamScoreGoalDialog()));
                break;
            case R.id.rl_tips_away: //客队进球提示音
                TipsMatchActivity.start(this, false, 2, false, StringUtil.parseInt(Preferences.getMatchVisitingTeamScoreGoalDialog()));
                break;
            case R.id.rl_tips_range: //提醒范围
                TipsMatchActivity.start(this, false, 3, Preferences.getMatchScoreOnlyAttent());
                break;
            case R.id.rl_cache: //清除缓存
                // Both directories are emptied, then the size is measured again, so any file that
                // could not be deleted stays in the shown total.
                deleteDir(getCacheDir());
                deleteDir(getExternalCacheDir());
                showCacheSize();
                ToastUtil.create().showToast("清除成功");
                break;
            case R.id.lay_version: //检查新版本
                // The installed version goes to the presenter; its reply arrives in
                // onVersionSuccess.
                if (mPresenter != null) {
                    mPresenter.getVersionInfo(SystemUtil.getVersion(this));
                }
                break;
            case R.id.lay_network_diagnosis: //网络诊断
                NetworkDiagnosisActivity.start(this, false);
                break;
            case R.id.rl_about: //关于
                CopyrightActivity.start(this, false);
                break;
            case R.id.tv_logout: //退出登录
                // Only clears the login data here; the screen closes in the LogOutEvent subscriber
                // below, not in this branch.
                LogInOutDataUtil.successOutClearData();
                break;
        }
    }

    private void showCacheSize() {
        // getExternalCacheDir() can return null, which dirSize counts as 0.
        long size = dirSize(getCacheDir()) + dirSize(getExternalCacheDir());
        // Bytes to mebibytes with two decimals, e.g. 3,145,728 bytes gives "3.00M"; Locale.US
        // keeps the dot as decimal separator whatever the device language.
        tvCatchSize.setText(String.format(Locale.US, "%.2fM", size / 1024f / 1024f));
    }

    private static long dirSize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        // A plain file counts its own length; a directory sums its children recursively, and a
        // listFiles failure (null) adds nothing.
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) size += dirSize(f);
        }
        return size;
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            // Children go first because File.delete fails on a non-empty directory; a failed
            // delete is ignored.
            if (f.isDirectory()) deleteDir(f);
            f.delete();
        }
    }

    @Override
    public void onVersionSuccess(VersionUpdateEntity data) {
        // Only state "1" with a non-empty package URL offers the update dialog; null data, any
        // other state or an empty URL all end in the up-to-date toast.
        if (mPresenter != null && data != null && TextUtils.equals(data.getState(), "1") && !TextUtils.isEmpty(data.getPackageUrl())) {
            mPresenter.showVersionDialog(this, data.getPackageUrl(), data.getIs_force(), data.getDesc(), data.getVersion());
        } else {
            ToastUtil.create().showToast("已是最新版本");
        }
    }

    @Override
    public void onDataSuccess(SettingEntity settingEntity) {
    }

    @Override
    public void onSetConfigOk(String message) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    /**
     * A reminder just saved on TipsMatchActivity: its name shows on its row, and a goal sound is
     * kept for the next opening of its editor (Home reads the server's settings only at its start).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTipsMatchEvent(TipsMatchEvent event) {
        // Type 1 is the home row and 2 the away row; any other type updates the range row.
        int type = event.getType();
        ((TextView) findViewById(type == 1 ? R.id.tv_tips_home : type == 2 ? R.id.tv_tips_away : R.id.tv_tips_range)).setText(event.getName());
        if (type == 1) {
            // indexOf turns the shown name back into the stored index; a name not in SOUNDS is
            // stored as "-1", which sound() later shows as an empty label.
            Preferences.setMatchHomeTeamScoreGoalDialog(String.valueOf(SOUNDS.indexOf(event.getName())));
        } else if (type == 2) {
            Preferences.setMatchVisitingTeamScoreGoalDialog(String.valueOf(SOUNDS.indexOf(event.getName())));
        }
    }

    /**
     * Logging out (here or anywhere) closes the screen: it is opened only when logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        finish();
    }
}
