/*
 * Supplies the View and Model for the collect fragment screen. The View is whatever object the
 * constructor received, and the Model is the CollectFragmModel instance the graph supplies.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.CollectFragmContract;
import com.dravitro.cufa.mvp.model.CollectFragmModel;

import dagger.Provides;

@dagger.Module
public class CollectFragmentModule {
    /**
     * Set once in the constructor and handed out by provideAccountView.
     */
    private CollectFragmContract.View view;

    /**
     * 构建CollectFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CollectFragmentModule(CollectFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CollectFragmContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CollectFragmContract.Model provideAccountModel(CollectFragmModel model) {
        return model;
    }
}
