/*
 * Dagger component that injects OctopusNewsDetailActivity from OctopusNewsDetailModule and
 * AppComponent's exposed bindings, keeping ActivityScope objects per component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.OctopusNewsDetailModule;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OctopusNewsDetailModule.class, dependencies = AppComponent.class)
public interface OctopusNewsDetailComponent {
    void inject(OctopusNewsDetailActivity activity);
}
