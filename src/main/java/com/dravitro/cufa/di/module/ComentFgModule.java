/*
 * Provides the View and Model for the comment fragment screen. The View comes from the constructor
 * argument, and the Model is the ComentFragmModel instance the graph supplies.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.ComentFragmContract;
import com.dravitro.cufa.mvp.model.ComentFragmModel;

import dagger.Provides;

@dagger.Module
public class ComentFgModule {
    /**
     * Assigned once in the constructor and returned as-is by provideAccountView.
     */
    private ComentFragmContract.View view;

    /**
     * 构建ComentFgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ComentFgModule(ComentFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComentFragmContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ComentFragmContract.Model provideAccountModel(ComentFragmModel model) {
        return model;
    }
}
