/*
 * Injects VideoDetailFragment under activity scope, with bindings from VideoDetailFragmentModule
 * and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.VideoDetailFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.VideoDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = VideoDetailFragmentModule.class, dependencies = AppComponent.class)
public interface VideoDetailFragmentComponent {
    void inject(VideoDetailFragment fragment);
}
