/*
 * Fragment-scoped Dagger component that injects TeamScheduleFragment with bindings from
 * TeamScheduleModule and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamScheduleModule;
import com.dravitro.cufa.mvp.contract.TeamScheduleContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamScheduleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamScheduleModule.class, dependencies = AppComponent.class)
public interface TeamScheduleComponent {
    void inject(TeamScheduleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as TeamScheduleContract.View. build() throws unless both this and
         * appComponent were called, and null is refused.
         */
        @BindsInstance
        TeamScheduleComponent.Builder view(TeamScheduleContract.View view);

        TeamScheduleComponent.Builder appComponent(AppComponent appComponent);

        TeamScheduleComponent build();
    }
}
