/*
 * A single ActivityScope graph from PersonInfoModule and AppComponent that can inject both
 * PersonInfoActivity and SettingAccountActivity. Each activity usually gets its own instance, so
 * scoped objects are not shared between them.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PersonInfoModule;
import com.dravitro.cufa.mvp.ui.activity.PersonInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.SettingAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PersonInfoModule.class, dependencies = AppComponent.class)
public interface PersonInfoComponent {
    void inject(PersonInfoActivity activity);

    void inject(SettingAccountActivity activity);
}
