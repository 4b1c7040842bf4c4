/*
 * Injects UserFansFollowFragment using bindings from UserFansFollowFragmentModule and
 * AppComponent, under activity scope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.UserFansFollowFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.UserFansFollowFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserFansFollowFragmentModule.class, dependencies = AppComponent.class)
public interface UserFansFollowComponent {
    void inject(UserFansFollowFragment fragment);
}
