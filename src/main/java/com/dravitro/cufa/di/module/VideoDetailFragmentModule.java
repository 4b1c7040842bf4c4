/*
 * Supplies the VideoDetailFragmContract View given at construction, and the injected
 * VideoDetailFragmModel exposed as the contract's Model.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;
import com.dravitro.cufa.mvp.model.VideoDetailFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDetailFragmentModule {
    /**
     * Returned unchanged by provideAccountView; no null check happens in this class.
     */
    private VideoDetailFragmContract.View view;

    public VideoDetailFragmentModule(VideoDetailFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDetailFragmContract.View provideAccountView() {
        return view;
    }

    /**
     * Under ActivityScope, a component carrying that scope hands out one model instance.
     */
    @ActivityScope
    @Provides
    VideoDetailFragmContract.Model provideAccountModel(VideoDetailFragmModel model) {
        return model;
    }
}
