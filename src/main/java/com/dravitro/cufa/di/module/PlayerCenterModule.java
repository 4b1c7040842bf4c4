/*
 * Holds the view passed in at construction and binds it, along with an injected PlayerCenterModel,
 * to the PlayerCenterContract types under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.PlayerCenterModel;

import dagger.Provides;

@dagger.Module
public class PlayerCenterModule {
    private PlayerCenterContract.View view;

    /**
     * 构建PlayerCenterModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public PlayerCenterModule(PlayerCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayerCenterContract.View providePlayerCenterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlayerCenterContract.Model providePlayerCenterModel(PlayerCenterModel model) {
        return model;
    }
}
