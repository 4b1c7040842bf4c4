/*
 * Dagger graph for HomeMediaFragment, built from HomeMediaFrgmModule and AppComponent. Its
 * ActivityScope bindings are shared only within one component instance, not across fragments.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.HomeMediaFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.HomeMediaFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeMediaFrgmModule.class, dependencies = AppComponent.class)
public interface HomeMediaFrgmComponent {
    void inject(HomeMediaFragment fragment);
}
