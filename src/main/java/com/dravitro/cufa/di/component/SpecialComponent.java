/*
 * Dagger component that injects SpecialActivity, resolving its dependencies from SpecialModule
 * plus whatever AppComponent exposes.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SpecialModule;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SpecialModule.class, dependencies = AppComponent.class)
public interface SpecialComponent {
    void inject(SpecialActivity activity);
}
