/*
 * Injects TeamDataPlayerCUFAFragment under FragmentScope, so bindings scoped that way in
 * TeamDataPlayerCUFAModule are created once per built component.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamDataPlayerCUFAModule;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerCUFAFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamDataPlayerCUFAModule.class, dependencies = AppComponent.class)
public interface TeamDataPlayerCUFAComponent {
    void inject(TeamDataPlayerCUFAFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as TeamDataPlayerCUFAContract.View for the whole graph. build() checks
         * that both it and appComponent were supplied.
         */
        @BindsInstance
        TeamDataPlayerCUFAComponent.Builder view(TeamDataPlayerCUFAContract.View view);

        TeamDataPlayerCUFAComponent.Builder appComponent(AppComponent appComponent);

        TeamDataPlayerCUFAComponent build();
    }
}
