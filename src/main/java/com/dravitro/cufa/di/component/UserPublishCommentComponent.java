/*
 * Activity-scoped component that injects UserPublishCommentFragment from
 * UserPublishCommentFragmentModule and the bindings AppComponent exposes.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.UserPublishCommentFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.UserPublishCommentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserPublishCommentFragmentModule.class, dependencies = AppComponent.class)
public interface UserPublishCommentComponent {
    void inject(UserPublishCommentFragment fragment);
}
