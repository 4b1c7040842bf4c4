/*
 * Declares the activity-scoped graph that fills the injectable fields of VideoNewsDetailActivity
 * from VideoNewsDetailModule plus the bindings AppComponent exposes.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.VideoNewsDetailModule;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoNewsDetailModule.class, dependencies = AppComponent.class)
public interface VideoNewsDetailComponent {
    /**
     * The activity's injected fields are populated only by this call, so it must run before they
     * are read.
     */
    void inject(VideoNewsDetailActivity activity);
}
