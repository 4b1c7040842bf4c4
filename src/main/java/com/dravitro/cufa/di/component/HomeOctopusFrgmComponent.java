/*
 * Fills HomeOctopusFragment's injected members from HomeOctopusFrgmModule and AppComponent. The
 * component is ActivityScope, so scoped bindings in the module must use that same annotation.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.HomeOctopusFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.HomeOctopusFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeOctopusFrgmModule.class, dependencies = AppComponent.class)
public interface HomeOctopusFrgmComponent {
    void inject(HomeOctopusFragment fragment);
}
