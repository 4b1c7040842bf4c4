// Stand-in for MVPArms' activity lifecycle wiring: injects each IActivity, registers EventBus, feeds RxLifecycle events.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Runs inside each activity's super.onCreate(), so the presenter is injected before the
 * activity's own onCreate body sets its layout.
 */
public class ActivityWiring implements Application.ActivityLifecycleCallbacks {
    private final AppComponent mAppComponent;
    private final AppManager mAppManager;
    private final FragmentWiring mFragmentWiring;

    public ActivityWiring(AppComponent appComponent) {
        this.mAppComponent = appComponent;
        this.mAppManager = appComponent.appManager();
        this.mFragmentWiring = new FragmentWiring(appComponent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        boolean useFragment = true;
        // Unlike MVPArms, the activity is not added to a list of open activities, and no lifecycle
        // callbacks from the ConfigModule run, for activities or their fragments.
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            iActivity.setupActivityComponent(mAppComponent);
            if (iActivity.useEventBus()) {
                register(activity);
            }
            useFragment = iActivity.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(mFragmentWiring, true);
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // MVPArms clears the current activity when that activity stops; this stub keeps it until
        // onActivityDestroyed.
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        // The fragment callbacks stay registered: the fragments are destroyed after this, and the
        // fragment manager goes away with the activity.
        unregister(activity);
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    /**
     * EventBus throws for a class without @Subscribe methods, so only subscribers are registered.
     */
    static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (hasSubscribeMethod(subscriber.getClass()) && !bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    private static boolean hasSubscribeMethod(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
