/*
 * Fragment-scoped Dagger component that fills TeamScheduleCUFAFragment from TeamScheduleCUFAModule
 * plus the bindings AppComponent exposes.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamScheduleCUFAModule;
import com.dravitro.cufa.mvp.contract.TeamScheduleCUFAContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamScheduleCUFAFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamScheduleCUFAModule.class, dependencies = AppComponent.class)
public interface TeamScheduleCUFAComponent {
    void inject(TeamScheduleCUFAFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * This object is what the graph supplies as TeamScheduleCUFAContract.View. build() rejects
         * a missing view or appComponent, and null is not accepted.
         */
        @BindsInstance
        TeamScheduleCUFAComponent.Builder view(TeamScheduleCUFAContract.View view);

        TeamScheduleCUFAComponent.Builder appComponent(AppComponent appComponent);

        TeamScheduleCUFAComponent build();
    }
}
