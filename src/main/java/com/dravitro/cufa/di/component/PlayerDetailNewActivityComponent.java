/*
 * Dagger component that fills the injected members of PlayerDetailNewActivityActivity from
 * PlayerDetailNewActivityModule and AppComponent's exposed bindings, with scoped objects held once
 * per instance.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.PlayerDetailNewActivityModule;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayerDetailNewActivityModule.class)
public interface PlayerDetailNewActivityComponent {

    void inject(PlayerDetailNewActivityActivity activity);
}
