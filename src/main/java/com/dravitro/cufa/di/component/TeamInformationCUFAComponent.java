/*
 * Fragment-scoped Dagger component that injects TeamInformationCUFAFragment, drawing on
 * TeamInformationCUFAModule and on AppComponent's exposed bindings.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamInformationCUFAModule;
import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamInformationCUFAFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamInformationCUFAModule.class, dependencies = AppComponent.class)
public interface TeamInformationCUFAComponent {
    void inject(TeamInformationCUFAFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The object given here is bound as TeamInformationCUFAContract.View. It must not be null,
         * and build() fails unless appComponent was also supplied.
         */
        @BindsInstance
        TeamInformationCUFAComponent.Builder view(TeamInformationCUFAContract.View view);

        TeamInformationCUFAComponent.Builder appComponent(AppComponent appComponent);

        TeamInformationCUFAComponent build();
    }
}
