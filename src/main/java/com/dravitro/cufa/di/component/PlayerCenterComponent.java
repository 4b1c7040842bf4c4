/*
 * Injects PlayerCenterActivity from PlayerCenterModule and the bindings AppComponent exposes.
 * ActivityScope bindings are kept once per component instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PlayerCenterModule;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayerCenterModule.class)
public interface PlayerCenterComponent {

    void inject(PlayerCenterActivity activity);
}
