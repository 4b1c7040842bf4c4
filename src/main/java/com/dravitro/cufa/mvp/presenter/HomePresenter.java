package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.contract.HomeContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchScoreSettingListEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.mvp.ui.dialog.VersionUpdateDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TimManager;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.NotificationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Start-up work of the home shell: the user's profile, the version check, the operation bubbles,
 * the match-alert settings, the IM login, the notification prompt and the double-back exit.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Preferences key of the day (yyyy-MM-dd) the notification prompt was last shown.
     */
    private static final String KEY_NOTIFICATION_DIALOG_DAY = "notification_dialog_day";
    /**
     * A second back press within this time closes the shell.
     */
    private static final long EXIT_INTERVAL = 2000;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private boolean isExit;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mResetExit = () -> isExit = false;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mResetExit);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Refreshes the logged-in user's profile in Preferences; the view hears of it with the flag it
     * passed. Nothing is asked for while logged out.
     */
    public void getPersonInfo(final boolean isGetIgnoreScore) {
        if (!Preferences.isAnony()) {
            return;
        }
        mModel.getPersonInfor(Preferences.getUserUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<RegisterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<RegisterEntity> entity) {
                        if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                            Preferences.setUserInfo(entity.getData());
                            if (mRootView != null) {
                                mRootView.onUserInfoSuccess(entity.getData(), isGetIgnoreScore);
                            }
                        }
                    }
                });
    }

    /**
     * Stores the user's match alert settings where TimManager reads them when a score message
     * arrives: 1 switches an alert on; home_voice / away_voice are the chosen goal sounds (0-4).
     */
    public void getMatchScoreSetting() {
        RequestUtil.create().getMatchScoreSetting(new BaseDataCallBack<MatchScoreSettingListEntity>() {
            @Override
            public void getData(BaseEntity<MatchScoreSettingListEntity> baseEntity) {
                if (baseEntity == null || baseEntity.getCode() != 0 || baseEntity.getData() == null) {
                    return;
                }
                MatchScoreSettingListEntity setting = baseEntity.getData();
                Preferences.setMatchScoreOnlyAttent(setting.getScope() == 1);
                MatchScoreSettingListEntity.GoalBean goal = setting.getGoal();
                if (goal != null) {
                    Preferences.setMatchScoreGoalVoice(goal.getVoice() == 1);
                    Preferences.setMatchScoreGoalShock(goal.getShake() == 1);
                    Preferences.setMatchScoreGoalDialog(goal.getWindow() == 1);
                    Preferences.setMatchHomeTeamScoreGoalDialog(String.valueOf(goal.getHome_voice()));
                    Preferences.setMatchVisitingTeamScoreGoalDialog(String.valueOf(goal.getAway_voice()));
                }
                MatchScoreSettingListEntity.RedCardBean redCard = setting.getRed_card();
                if (redCard != null) {
                    Preferences.setMatchScoreReadCardVoice(redCard.getVoice() == 1);
                    Preferences.setMatchScoreReadCardShock(redCard.getShake() == 1);
                    Preferences.setMatchScoreReadCardDialog(redCard.getWindow() == 1);
                }
            }
        });
    }

    /**
     * With notifications switched off, offers once a day to open the notification settings, since
     * match alerts and pushes arrive as notifications.
     */
    public void showDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || NotificationManager.isOpenNotification(activity)) {
            return;
        }
        String today = DateUtil.getYearMonthsDay();
        if (TextUtils.equals(today, Preferences.getString(KEY_NOTIFICATION_DIALOG_DAY))) {
            return;
        }
        Preferences.saveString(KEY_NOTIFICATION_DIALOG_DAY, today);
        CurrencyDialog dialog = new CurrencyDialog(activity);
        dialog.show();
        dialog.setType(2);
        dialog.setTitleText("通知管理", "开启通知，及时收到比赛提醒和消息");
        dialog.setText("取消", "去设置");
        dialog.setOnClickCallback(type -> {
            if (type == CurrencyDialog.SELECT_FINISH) {
                NotificationManager.openNotification(activity);
            }
        });
    }

    /**
     * Logs in to IM with the account the server gives this device or user, then joins the match
     * score group; both retry by themselves while online.
     */
    public void getTimUserAccount() {
        TimManager.getInstance().getTimUserAccount(new TimManager.LoginListener() {
            @Override
            public void onLoginSuccess() {
                TimManager.getInstance().getMatchInfoGroupInfo(new TimManager.JoinGroupListener() {
                    @Override
                    public void onJoinSuccess() {
                    }

                    @Override
                    public void onJoinFail() {
                    }
                });
            }

            @Override
            public void onLoginError() {
            }
        });
    }

    /**
     * Loads the operation positions (the bubbles and pop-ups); they are kept on the application
     * for the other screens that show them.
     */
    public void getOperationPosition() {
        mModel.getOperationPosition("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<OperationPositionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<OperationPositionEntity> entity) {
                        if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                            ZYApplication.getInstance().setOperationPositionEntity(entity.getData());
                            if (mRootView != null) {
                                mRootView.onOperationPositionSuccess(entity.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Asks whether a newer version exists; state "1" with a package URL opens the update dialog
     * (is_force "1" makes it impossible to close). An up-to-date app shows nothing.
     */
    public void getVersionInfo(final Activity activity) {
        mModel.checkVersion(SystemUtil.getVersion(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<VersionUpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<VersionUpdateEntity> entity) {
                        if (entity == null || entity.getCode() != 0 || activity.isFinishing()) {
                            return;
                        }
                        VersionUpdateEntity data = entity.getData();
                        if (data != null && TextUtils.equals(data.getState(), "1") && !TextUtils.isEmpty(data.getPackageUrl())) {
                            new VersionUpdateDialog(activity, data.getPackageUrl(), data.getIs_force(), data.getDesc(), data.getVersion()).show();
                        }
                    }
                });
    }

    /**
     * The first back press only warns; a second one within two seconds closes the shell.
     */
    public void exitBy2Click() {
        if (isExit) {
            mHandler.removeCallbacks(mResetExit);
            isExit = false;
            if (mRootView != null) {
                mRootView.finishSuccess();
            }
        } else {
            isExit = true;
            ToastUtil.create().showToast("再按一次退出程序");
            mHandler.postDelayed(mResetExit, EXIT_INTERVAL);
        }
    }
}
