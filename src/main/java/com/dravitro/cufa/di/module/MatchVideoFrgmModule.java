/*
 * Returns the View passed to the constructor and the injected MatchVideoFrgmModel as
 * MatchVideoFrgmContract.Model, each under @ActivityScope, through methods named
 * provideHomeVideoView and provideHomeVideoModel.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MatchVideoFrgmContract;
import com.dravitro.cufa.mvp.model.MatchVideoFrgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MatchVideoFrgmModule {
    private MatchVideoFrgmContract.View view;

    /**
     * 构建MatchVideoFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter

     */
    public MatchVideoFrgmModule(MatchVideoFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MatchVideoFrgmContract.View provideHomeVideoView() {
        return this.view;
    }

    /**
     * No conversion happens: Dagger obtains the MatchVideoFrgmModel and this method only widens it
     * to the contract type.
     */
    @ActivityScope
    @Provides
    MatchVideoFrgmContract.Model provideHomeVideoModel(MatchVideoFrgmModel model) {
        return model;
    }
}
