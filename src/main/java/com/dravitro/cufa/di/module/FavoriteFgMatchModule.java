/*
 * Provides the View and Model for the favorites match screen. The View is whatever was handed to
 * the constructor, and the Model is the FavoriteFgMatchModel instance the graph supplies, each
 * exposed under its contract type.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FavoriteFgMatchContract;
import com.dravitro.cufa.mvp.model.FavoriteFgMatchModel;

import dagger.Provides;

@dagger.Module
public class FavoriteFgMatchModule {
    /**
     * Set once in the constructor and returned as-is by provideAccountView.
     */
    private FavoriteFgMatchContract.View view;

    /**
     * 构建FavoriteFgMatchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FavoriteFgMatchModule(FavoriteFgMatchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteFgMatchContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FavoriteFgMatchContract.Model provideAccountModel(FavoriteFgMatchModel model) {
        return model;
    }
}
