/*
 * Binds the view passed in at construction and an injected OctopusNewsDetailModel to the
 * OctopusNewsDetailContract types, both under the activity scope.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.OctopusNewsDetailContract;
import com.dravitro.cufa.mvp.model.OctopusNewsDetailModel;

import dagger.Provides;

@dagger.Module
public class OctopusNewsDetailModule {
    private OctopusNewsDetailContract.View view;

    /**
     * 构建OctopusNewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public OctopusNewsDetailModule(OctopusNewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OctopusNewsDetailContract.View provideAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OctopusNewsDetailContract.Model provideAccountModel(OctopusNewsDetailModel model) {
        return model;
    }
}
