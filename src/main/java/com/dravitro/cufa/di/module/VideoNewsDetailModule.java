/*
 * Keeps the view passed to the constructor and hands it to Dagger as the contract View. It also
 * hands an injected VideoNewsDetailModel to Dagger as the contract Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;
import com.dravitro.cufa.mvp.model.VideoNewsDetailModel;

import dagger.Provides;

@dagger.Module
public class VideoNewsDetailModule {

    /**
     * Set once by the constructor and returned as it is, so a null passed in here makes the
     * generated view factory throw on injection.
     */
    private VideoNewsDetailContract.View view;

    public VideoNewsDetailModule(VideoNewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoNewsDetailContract.View provideVideoNewsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VideoNewsDetailContract.Model provideVideoNewsModel(VideoNewsDetailModel model) {
        return model;
    }
}
