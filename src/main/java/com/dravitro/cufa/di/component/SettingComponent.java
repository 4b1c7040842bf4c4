/*
 * One Dagger component serves three activities, injecting SettingActivity, RelevantGeneralActivity
 * or UserSettingActivity from SettingModule and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SettingModule;
import com.dravitro.cufa.mvp.ui.activity.RelevantGeneralActivity;
import com.dravitro.cufa.mvp.ui.activity.SettingActivity;
import com.dravitro.cufa.mvp.ui.activity.UserSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    /**
     * There is no custom builder, so the generated one must be handed a SettingModule instance,
     * because that module's only constructor takes a view.
     */
    void inject(SettingActivity activity);

    void inject(RelevantGeneralActivity activity);

    void inject(UserSettingActivity activity);
}
