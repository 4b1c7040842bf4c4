/*
 * Injects IntegralDetailedActivity from IntegralDetailedModule together with AppComponent's
 * exposed bindings. ActivityScope bindings last as long as the component instance does.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.IntegralDetailedModule;
import com.dravitro.cufa.mvp.ui.activity.IntegralDetailedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralDetailedModule.class, dependencies = AppComponent.class)
public interface IntegralDetailedComponent {
    void inject(IntegralDetailedActivity activity);
}
