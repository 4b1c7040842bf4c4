/*
 * Dagger component for MatchFragment built from MatchFrgmModule and AppComponent. Its scope is
 * ActivityScope, so scoped module bindings must match it.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MatchFrgmModule;
import com.dravitro.cufa.mvp.ui.fragment.MatchFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MatchFrgmModule.class, dependencies = AppComponent.class)
public interface MatchFrgmComponent {
    void inject(MatchFragment fragment);
}
