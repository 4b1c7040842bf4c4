/*
 * Stores the FeedBackFgContract.View given at construction and binds it, together with an injected
 * FeedbackModel as the contract Model, into the graph.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FeedBackFgContract;
import com.dravitro.cufa.mvp.model.FeedbackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackFgModule {
    private FeedBackFgContract.View view;

    /**
     * 构建FeedBackFgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedBackFgModule(FeedBackFgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackFgContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedBackFgContract.Model provideAccountModel(FeedbackModel model) {
        return model;
    }
}
