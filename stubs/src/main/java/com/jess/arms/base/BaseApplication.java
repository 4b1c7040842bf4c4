// Stand-in for MVPArms' BaseApplication: builds the AppComponent from the manifest's ConfigModules and wires every activity and fragment.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityWiring;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses call super.onCreate() first; the AppComponent exists from then on.
 */
public class BaseApplication extends Application {
    /**
     * The meta-data value that marks a ConfigModule class name in the manifest.
     */
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : parseConfigModules()) {
            // Only applyOptions is called on each ConfigModule; MVPArms also gathers the
            // application, activity and fragment lifecycle callbacks each ConfigModule injects and
            // runs them.
            module.applyOptions(this, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(builder.build())
                .build();
        registerActivityLifecycleCallbacks(new ActivityWiring(mAppComponent));
    }

    @NonNull
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is not built yet: " + getClass().getName() + ".onCreate() must call super.onCreate() first");
        }
        return mAppComponent;
    }

    /**
     * Every application meta-data entry whose value is "ConfigModule" names a class to instantiate.
     */
    private List<ConfigModule> parseConfigModules() {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the application's meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(metaData.get(key))) {
                try {
                    modules.add((ConfigModule) Class.forName(key).newInstance());
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalStateException("Cannot instantiate ConfigModule " + key, e);
                }
            }
        }
        return modules;
    }
}
