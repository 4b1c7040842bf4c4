/*
 * Fragment-scoped Dagger component that injects TeamInformationFragment from TeamInformationModule
 * and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamInformationModule;
import com.dravitro.cufa.mvp.contract.TeamInformationContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamInformationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamInformationModule.class, dependencies = AppComponent.class)
public interface TeamInformationComponent {
    void inject(TeamInformationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as TeamInformationContract.View. Both this and appComponent must
         * be set before build(), and null is refused.
         */
        @BindsInstance
        TeamInformationComponent.Builder view(TeamInformationContract.View view);

        TeamInformationComponent.Builder appComponent(AppComponent appComponent);

        TeamInformationComponent build();
    }
}
