/*
 * Holds the FeedBackHistoryFgContract.View given at construction and exposes it, with an injected
 * FeedbackHistoryModel as the contract Model, as bindings for the graph.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.FeedBackHistoryFgContract;
import com.dravitro.cufa.mvp.model.FeedbackHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackHistoryFgModule {
    /**
     * Assigned only in the constructor; the view factory throws if it is null.
     */
    private FeedBackHistoryFgContract.View view;

    /**
     * 构建FeedBackHistoryFgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedBackHistoryFgModule(FeedBackHistoryFgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedBackHistoryFgContract.View provideAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    FeedBackHistoryFgContract.Model provideAccountModel(FeedbackHistoryModel model) {
        return model;
    }
}
