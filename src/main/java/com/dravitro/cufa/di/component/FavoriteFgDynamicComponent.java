/*
 * Injects FavoriteDynamicFragment from AppComponent and FavoriteFgDynamicModule. With no declared
 * builder, Dagger generates one, which needs the AppComponent before build().
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.FavoriteFgDynamicModule;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteDynamicFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FavoriteFgDynamicModule.class)
public interface FavoriteFgDynamicComponent {

    void inject(FavoriteDynamicFragment fragment);
}
