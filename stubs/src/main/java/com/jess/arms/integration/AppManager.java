// Stand-in for MVPArms' AppManager: knows the activity in front, for snackbars and activity starts without a context.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final Application mApplication;
    private volatile Activity mCurrentActivity;

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            throw new IllegalStateException("AppManager is not built yet: the Application must extend BaseApplication");
        }
        return sAppManager;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    /**
     * A snackbar on the activity in front; a toast when no activity is in front.
     */
    public void showSnackbar(String message, boolean isLong) {
        Activity activity = mCurrentActivity;
        if (activity == null) {
            Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return;
        }
        Snackbar.make(activity.findViewById(android.R.id.content), message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Starts from the activity in front, or from the Application in a new task when there is none.
     */
    public void startActivity(Intent intent) {
        Activity activity = mCurrentActivity;
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        activity.startActivity(intent);
    }
}
