/*
 * Gives a presenter the VideoDetailAboutVideosFragmContract View passed in at construction, and
 * the injected VideoDetailAboutVideosFragmModel under the contract's Model type.
 */
package com.dravitro.cufa.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;
import com.dravitro.cufa.mvp.model.VideoDetailAboutVideosFragmModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDetailAboutVideosFragmentModule {
    /**
     * Kept for the module's lifetime and returned as is; a null here is rejected only by the View
     * factory's null check.
     */
    private VideoDetailAboutVideosFragmContract.View view;

    public VideoDetailAboutVideosFragmentModule(VideoDetailAboutVideosFragmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoDetailAboutVideosFragmContract.View provideAccountView() {
        return view;
    }

    /**
     * ActivityScope makes a matching component reuse one model instance instead of building a new
     * one each time.
     */
    @ActivityScope
    @Provides
    VideoDetailAboutVideosFragmContract.Model provideAccountModel(VideoDetailAboutVideosFragmModel model) {
        return model;
    }
}
