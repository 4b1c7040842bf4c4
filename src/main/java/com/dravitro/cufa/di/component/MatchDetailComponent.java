/*
 * Injects MatchDetailActivity from MatchDetailModule and the bindings AppComponent exposes. Scoped
 * bindings here are kept once per component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MatchDetailModule;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MatchDetailModule.class, dependencies = AppComponent.class)
public interface MatchDetailComponent {
    void inject(MatchDetailActivity activity);
}
