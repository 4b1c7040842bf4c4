/*
 * Activity-scoped component whose only method injects VideoDetailAboutVideosFragment from
 * VideoDetailAboutVideosFragmentModule and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.VideoDetailAboutVideosFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.VideoDetailAboutVideosFragment;

import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailAboutVideosFragmentModule.class, dependencies = AppComponent.class)
public interface VideoDetailAboutVideosFragmentComponent {
    void inject(VideoDetailAboutVideosFragment fragment);
}
