/*
 * Dagger component for CommunityFollowFragment. It uses bindings from AppComponent and
 * CommunityFollowModule, and it takes the contract view through its builder before build().
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.CommunityFollowModule;
import com.dravitro.cufa.mvp.contract.CommunityFollowContract;
import com.dravitro.cufa.mvp.ui.fragment.CommunityFollowFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Objects bound with this scope live as long as one built component, so a new component gives new
 * instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommunityFollowModule.class)
public interface CommunityFollowComponent {

    void inject(CommunityFollowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommunityFollowContract.View view);

        Builder appComponent(AppComponent appComponent);
        CommunityFollowComponent build();
    }
}
