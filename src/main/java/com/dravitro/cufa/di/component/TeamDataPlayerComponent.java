/*
 * Fragment-scoped Dagger component that fills TeamDataPlayerFragment's injectable members from
 * TeamDataPlayerModule and AppComponent.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.TeamDataPlayerModule;
import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;
import com.dravitro.cufa.mvp.ui.fragment.TeamDataPlayerFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TeamDataPlayerModule.class, dependencies = AppComponent.class)
public interface TeamDataPlayerComponent {
    void inject(TeamDataPlayerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whatever is passed here is what the graph hands out as TeamDataPlayerContract.View.
         * build() requires it and appComponent, and rejects null.
         */
        @BindsInstance
        TeamDataPlayerComponent.Builder view(TeamDataPlayerContract.View view);

        TeamDataPlayerComponent.Builder appComponent(AppComponent appComponent);

        TeamDataPlayerComponent build();
    }
}
