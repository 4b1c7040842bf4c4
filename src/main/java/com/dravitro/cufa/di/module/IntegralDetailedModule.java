/*
 * Dagger module that carries an IntegralDetailedContract.View supplied at construction and binds
 * IntegralDetailedModel as the contract's Model. Both bindings are under @ActivityScope, so each
 * is built once per component of that scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.IntegralDetailedContract;
import com.dravitro.cufa.mvp.model.IntegralDetailedModel;

import dagger.Provides;

@dagger.Module
public class IntegralDetailedModule {

    private IntegralDetailedContract.View view;

    /**
     * 构建IntegralDetailedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IntegralDetailedModule(IntegralDetailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralDetailedContract.View provideIntegralDetailedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IntegralDetailedContract.Model provideIntegralDetailedModel(IntegralDetailedModel model) {
        return model;
    }

}
