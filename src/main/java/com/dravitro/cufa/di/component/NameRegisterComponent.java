/*
 * Injects NameRegisterActivity using NameRegisterModule together with AppComponent. ActivityScope
 * bindings are held once per built component.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.NameRegisterModule;
import com.dravitro.cufa.mvp.ui.activity.NameRegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NameRegisterModule.class, dependencies = AppComponent.class)
public interface NameRegisterComponent {
    void inject(NameRegisterActivity activity);
}
