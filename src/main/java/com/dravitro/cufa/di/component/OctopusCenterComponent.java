/*
 * Fills OctopusCenterActivity's injected members from OctopusCenterModule and AppComponent. Scoped
 * objects live as long as this component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.OctopusCenterModule;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OctopusCenterModule.class, dependencies = AppComponent.class)
public interface OctopusCenterComponent {
    void inject(OctopusCenterActivity activity);
}
