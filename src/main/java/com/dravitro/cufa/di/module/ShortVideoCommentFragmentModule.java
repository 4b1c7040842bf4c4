/*
 * Carries the comment screen's view into the dependency graph and pairs it with an injected
 * ShortVideoCommentFragmModel, exposing both through the ShortVideoCommentFragmContract View and
 * Model types. The module has to be built with the view before the component can be created. Both
 * bindings carry ActivityScope, so each resolves once per component.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;
import com.dravitro.cufa.mvp.model.ShortVideoCommentFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShortVideoCommentFragmentModule {
    private ShortVideoCommentFragmContract.View view;

    /**
     * 构建ShortVideoCommentFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShortVideoCommentFragmentModule(ShortVideoCommentFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShortVideoCommentFragmContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    ShortVideoCommentFragmContract.Model provideAccountModel(ShortVideoCommentFragmModel model) {
        return model;
    }
}
