/*
 * Injects FavoriteMatchFragment from AppComponent and FavoriteFgMatchModule. With no declared
 * builder, Dagger's generated builder must receive the AppComponent before build().
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.FavoriteFgMatchModule;
import com.dravitro.cufa.mvp.ui.fragment.FavoriteMatchFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FavoriteFgMatchModule.class)
public interface FavoriteFgMatchComponent {

    void inject(FavoriteMatchFragment fragment);
}
