package com.dravitro.cufa.app.application;

import android.content.Context;

import com.jess.arms.base.BaseApplication;
import com.dravitro.cufa.mvp.model.entity.DssReportEntity;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.ui.activity.CustomErrorActivity;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TimManager;
import com.dravitro.cufa.util.ZYDJGPhoneHelper;
import com.dravitro.cufa.util.umengutil.UMPushUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * The app's Application: MVPArms builds the AppComponent from GlobalConfiguration in
 * super.onCreate(), then the app's stores and services start. Also holds the process-wide state
 * the screens share.
 */
public class ZYApplication extends BaseApplication {
    private static ZYApplication instance;

    /** Umeng push agent, set in onCreate; the push tags and aliases go through it. */
    public static PushAgent mPushAgent;
    /** giuid sent with the profile and task requests; they also carry the login token and uid. */
    public static String mGiuid = "";
    /** Last known connectivity, updated by the base activities' network receiver. */
    public static boolean isNetUseable = true;
    /** Whether one of the app's activities is in the foreground. */
    public static boolean isForeground = false;

    /** Stats events waiting to be uploaded in one batch, and the state of that upload. */
    public static List<DssReportEntity> eventList = new ArrayList<>();
    public static boolean isUpLoadingEvent = false;
    public static int hasUploadFinishCount = 0;
    /** Queue length that triggers a batch upload. */
    public static int needUploadFinishCount = 10;

    /** Ids of the matches the user follows today (score alerts may be limited to these). */
    public static List<String> TODAY_FOLLOW_MATCHS = new ArrayList<>();

    private String mSMDeviceId;
    private OperationPositionEntity mOperationPositionEntity;

    public static Context getContext() {
        return instance;
    }

    public static ZYApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.initialize(this);
        LitePal.initialize(this);

        CustomActivityOnCrash.install(this);
        CaocConfig.Builder.create()
                .errorActivity(CustomErrorActivity.class)
                .restartActivity(SplashActivity.class)
                .apply();

        // The app key comes from the manifest's UMENG_APPKEY meta-data; the source holds none.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        mPushAgent = PushAgent.getInstance(this);
        UMPushUtil.init(mPushAgent);

        TimManager.getInstance().init();
        ZYDJGPhoneHelper.getInstance().initJVerificationSDK(this);
    }

    public void setSMDeviceId(String smDeviceId) {
        this.mSMDeviceId = smDeviceId;
    }

    public OperationPositionEntity getOperationPositionEntity() {
        return mOperationPositionEntity;
    }

    public void setOperationPositionEntity(OperationPositionEntity operationPositionEntity) {
        this.mOperationPositionEntity = operationPositionEntity;
    }

    /**
     * Called when the home shell closes: queued stats events are sent and the state of this run
     * is dropped.
     */
    public void destroyApp() {
        RequestUtil.create().dessMutilUpQueue();
        mOperationPositionEntity = null;
        TODAY_FOLLOW_MATCHS.clear();
    }
}
