/*
 * Holds the view passed in at construction and binds it, along with an injected
 * PlayerDetailNewActivityModel, to the PlayerDetailNewActivityContract types, both under the
 * activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PlayerDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.PlayerDetailNewActivityModel;

import dagger.Provides;

@dagger.Module
public class PlayerDetailNewActivityModule {
    private PlayerDetailNewActivityContract.View view;

    /**
     * 构建PlayerDetailNewActivityModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public PlayerDetailNewActivityModule(PlayerDetailNewActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayerDetailNewActivityContract.View providePlayerDetailNewActivityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlayerDetailNewActivityContract.Model providePlayerDetailNewActivityModel(PlayerDetailNewActivityModel model) {
        return model;
    }
}
