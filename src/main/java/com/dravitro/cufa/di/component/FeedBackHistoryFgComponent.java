/*
 * Injects FeedBackHistoryFragment from AppComponent and FeedBackHistoryFgModule. No builder is
 * declared, so Dagger's generated one must receive the AppComponent first.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.FeedBackHistoryFgModule;
import com.dravitro.cufa.mvp.ui.fragment.FeedBackHistoryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackHistoryFgModule.class)
public interface FeedBackHistoryFgComponent {

    void inject(FeedBackHistoryFragment fragment);
}
