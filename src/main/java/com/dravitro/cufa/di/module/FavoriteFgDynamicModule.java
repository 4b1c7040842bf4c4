/*
 * Supplies the View and Model for the favorites dynamic screen. The View is the object passed to
 * the constructor, and the Model is whatever FavoriteFgDynamicModel the graph supplies; both are
 * exposed under their contract types.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FavoriteFgDynamicContract;
import com.dravitro.cufa.mvp.model.FavoriteFgDynamicModel;

import dagger.Provides;

@dagger.Module
public class FavoriteFgDynamicModule {
    /**
     * Stored once at construction and returned unchanged by provideAccountView.
     */
    private FavoriteFgDynamicContract.View view;

    /**
     * 构建FavoriteFgDynamicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FavoriteFgDynamicModule(FavoriteFgDynamicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteFgDynamicContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FavoriteFgDynamicContract.Model provideAccountModel(FavoriteFgDynamicModel model) {
        return model;
    }
}
