/*
 * Dagger graph for NewsDetailActivity, combining NewsDetailModule with the bindings AppComponent
 * exposes, scoped to ActivityScope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.NewsDetailModule;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);
}
