/*
 * Injects a ShortVideoCommentFragment. Activity-scoped bindings from
 * ShortVideoCommentFragmentModule live once per built component, and shared bindings come through
 * AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ShortVideoCommentFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.ShortVideoCommentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ShortVideoCommentFragmentModule.class, dependencies = AppComponent.class)
public interface ShortVideoCommentFragmentComponent {
    void inject(ShortVideoCommentFragment fragment);
}
