/*
 * Builds the FragmentScope graph for HomeRankingFragment. The builder collects the fragment's view
 * and the AppComponent, build() assembles the graph, and inject then fills the fragment's members.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.HomeRankingModule;
import com.dravitro.cufa.mvp.contract.HomeRankingContract;
import com.dravitro.cufa.mvp.ui.fragment.HomeRankingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeRankingModule.class, dependencies = AppComponent.class)
public interface HomeRankingComponent {
    void inject(HomeRankingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding in the graph, so any provider can ask for
         * HomeRankingContract.View directly. Passing null fails at once, and build() fails if this
         * was never called.
         */
        @BindsInstance
        HomeRankingComponent.Builder view(HomeRankingContract.View view);

        /**
         * Required: build() throws IllegalStateException when the AppComponent was not supplied.
         */
        HomeRankingComponent.Builder appComponent(AppComponent appComponent);

        HomeRankingComponent build();
    }
}
