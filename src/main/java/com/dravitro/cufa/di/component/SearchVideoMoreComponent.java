/*
 * Dagger component that injects SearchVideoMoreActivity from SearchVideoMoreModule and the
 * bindings AppComponent exposes. Its scoped objects live as long as the component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SearchVideoMoreModule;
import com.dravitro.cufa.mvp.ui.activity.SearchVideoMoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchVideoMoreModule.class, dependencies = AppComponent.class)
public interface SearchVideoMoreComponent {
    void inject(SearchVideoMoreActivity activity);
}
