/*
 * Injects FavoritePlayerFragment from AppComponent and FavoriteFgPlayerModule. Dagger generates
 * the builder, and build() fails unless an AppComponent was supplied.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.FavoriteFgPlayerModule;
import com.dravitro.cufa.mvp.ui.fragment.FavoritePlayerFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FavoriteFgPlayerModule.class)
public interface FavoriteFgPlayerComponent {

    void inject(FavoritePlayerFragment fragment);
}
