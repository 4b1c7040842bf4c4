/*
 * Holds the view passed in at construction and binds it, with an injected PersonInfoModel, to the
 * PersonInfoContract types under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.PersonInfoModel;

import dagger.Provides;

@dagger.Module
public class PersonInfoModule {
    private PersonInfoContract.View view;

    /**
     * 构建PersonInfoModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public PersonInfoModule(PersonInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonInfoContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PersonInfoContract.Model provideAccountModel(PersonInfoModel model) {
        return model;
    }
}
