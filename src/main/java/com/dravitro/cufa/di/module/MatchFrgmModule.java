/*
 * Provides two @ActivityScope bindings for MatchFrgmContract: the View object given to the
 * constructor, and the injected MatchFrgmModel exposed as the contract Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.MatchFrgmContract;
import com.dravitro.cufa.mvp.model.MatchFrgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MatchFrgmModule {
    /**
     * Set once in the constructor and returned unchanged by provideMatchView; nothing here checks
     * it for null.
     */
    private MatchFrgmContract.View view;

    /**
     * 构建MatchFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter

     */
    public MatchFrgmModule(MatchFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MatchFrgmContract.View provideMatchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MatchFrgmContract.Model provideMatchModel(MatchFrgmModel model) {
        return model;
    }
}
