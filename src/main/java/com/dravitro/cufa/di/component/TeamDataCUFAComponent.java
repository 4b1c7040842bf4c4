/*
 * Fragment-scoped Dagger component that injects TeamDataCUFAFragment from TeamDataCUFAModule and
 * AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamDataCUFAModule;
import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataCUFAFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamDataCUFAModule.class, dependencies = AppComponent.class)
public interface TeamDataCUFAComponent {
    void inject(TeamDataCUFAFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as TeamDataCUFAContract.View. build() throws if this or
         * appComponent was not called, and a null view is refused.
         */
        @BindsInstance
        TeamDataCUFAComponent.Builder view(TeamDataCUFAContract.View view);

        TeamDataCUFAComponent.Builder appComponent(AppComponent appComponent);

        TeamDataCUFAComponent build();
    }
}
