/*
 * Injects FeedBackFragment from AppComponent and FeedBackFgModule, using Dagger's generated
 * builder, which requires the AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.FeedBackFgModule;
import com.dravitro.cufa.mvp.ui.fragment.FeedBackFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackFgModule.class)
public interface FeedBackFgComponent {

    void inject(FeedBackFragment fragment);
}
