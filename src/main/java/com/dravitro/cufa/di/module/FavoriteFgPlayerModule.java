/*
 * Holds the view given at construction and exposes it, with the injected FavoriteFgPlayerModel, as
 * the contract's View and Model bindings.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;
import com.dravitro.cufa.mvp.model.FavoriteFgPlayerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoriteFgPlayerModule {
    /**
     * Set only by the constructor; a null value makes the view factory throw.
     */
    private FavoriteFgPlayerContract.View view;

    /**
     * 构建FavoriteFgPlayerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FavoriteFgPlayerModule(FavoriteFgPlayerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteFgPlayerContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    FavoriteFgPlayerContract.Model provideAccountModel(FavoriteFgPlayerModel model) {
        return model;
    }
}
