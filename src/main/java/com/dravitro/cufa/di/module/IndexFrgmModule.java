/*
 * Dagger module that holds an IndexFrgmContract.View given at construction and binds
 * IndexFrgmModel as its Model. Both bindings are @ActivityScope, so each is made once per
 * component of that scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.IndexFrgmContract;
import com.dravitro.cufa.mvp.model.IndexFrgmModel;

import dagger.Provides;

@dagger.Module
public class IndexFrgmModule {

    private IndexFrgmContract.View view;

    /**
     * 构建IndexFrgmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IndexFrgmModule(IndexFrgmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndexFrgmContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IndexFrgmContract.Model provideAccountModel(IndexFrgmModel model) {
        return model;
    }

}
