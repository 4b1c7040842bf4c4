/*
 * Dagger graph that fills SearchOctopusActivity's injected members from SearchOctopusModule plus
 * AppComponent, under ActivityScope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SearchOctopusModule;
import com.dravitro.cufa.mvp.ui.activity.SearchOctopusActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchOctopusModule.class, dependencies = AppComponent.class)
public interface SearchOctopusComponent {
    void inject(SearchOctopusActivity activity);
}
