// Stand-in for MVPArms' ConfigModule: an app class, named in the manifest's meta-data, that configures the framework.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
