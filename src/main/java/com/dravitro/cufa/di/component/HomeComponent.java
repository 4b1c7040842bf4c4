/*
 * Dagger component that injects HomeActivity from HomeModule and AppComponent's exposed bindings.
 * Each built instance holds its own ActivityScope singletons.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.HomeModule;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
