/*
 * Fragment-scoped Dagger component that injects TeamDataFragment with bindings from TeamDataModule
 * and from AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamDataModule;
import com.dravitro.cufa.mvp.contract.TeamDataContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamDataModule.class, dependencies = AppComponent.class)
public interface TeamDataComponent {
    void inject(TeamDataFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The argument becomes the TeamDataContract.View binding. A null argument is refused, and
         * build() fails unless appComponent was also set.
         */
        @BindsInstance
        TeamDataComponent.Builder view(TeamDataContract.View view);

        TeamDataComponent.Builder appComponent(AppComponent appComponent);

        TeamDataComponent build();
    }
}
