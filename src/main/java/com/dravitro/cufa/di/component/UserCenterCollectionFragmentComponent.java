/*
 * Activity-scoped component whose single inject method fills a UserCenterCollectionFragment from
 * UserCenterCollectionFragmentModule and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.UserCenterCollectionFragmentModule;
import com.dravitro.cufa.mvp.ui.fragment.UserCenterCollectionFragment;

import dagger.Component;

@ActivityScope
@Component(modules = UserCenterCollectionFragmentModule.class, dependencies = AppComponent.class)
public interface UserCenterCollectionFragmentComponent {
    void inject(UserCenterCollectionFragment fragment);
}
