/*
 * Dagger component that fills NameAuthenticationActivity's injected members from
 * NameAuthenticationModule and AppComponent's exposed bindings, under ActivityScope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.NameAuthenticationModule;
import com.dravitro.cufa.mvp.ui.activity.NameAuthenticationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NameAuthenticationModule.class, dependencies = AppComponent.class)
public interface NameAuthenticationComponent {
    void inject(NameAuthenticationActivity activity);
}
