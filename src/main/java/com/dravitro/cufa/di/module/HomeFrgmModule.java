/*
 * Holds the HomeFrgmContract.View given at construction and exposes it, with an injected
 * HomeFrgmModel as the contract Model, as bindings for the graph.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.HomeFrgmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFrgmModule {
    private HomeFrgmContract.View view;

    /**
     * 构建HomeFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeFrgmModule(HomeFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeFrgmContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    HomeFrgmContract.Model provideAccountModel(HomeFrgmModel model) {
        return model;
    }


}
