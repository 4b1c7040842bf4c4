/*
 * Activity-scoped Dagger component that injects TeamDetailNewActivity, combining
 * TeamDetailNewActivityModule with the bindings AppComponent exposes.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.TeamDetailNewActivityModule;
import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailNewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TeamDetailNewActivityModule.class, dependencies = AppComponent.class)
public interface TeamDetailNewActivityComponent {
    void inject(TeamDetailNewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly into the graph as TeamDetailNewActivityContract.View. build()
         * throws IllegalStateException if this or appComponent is missing.
         */
        @BindsInstance
        TeamDetailNewActivityComponent.Builder view(TeamDetailNewActivityContract.View view);

        TeamDetailNewActivityComponent.Builder appComponent(AppComponent appComponent);

        TeamDetailNewActivityComponent build();
    }
}
