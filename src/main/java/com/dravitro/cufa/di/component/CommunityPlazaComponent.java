/*
 * Fragment-scoped Dagger component for CommunityPlazaFragment. AppComponent and
 * CommunityPlazaModule provide the bindings, and the builder adds the contract view to the graph.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.CommunityPlazaModule;
import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;
import com.dravitro.cufa.mvp.ui.fragment.CommunityPlazaFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommunityPlazaModule.class)
public interface CommunityPlazaComponent {

    void inject(CommunityPlazaFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommunityPlazaContract.View view);

        /**
         * The AppComponent here supplies only what it exposes; build() throws
         * IllegalStateException if it is left unset.
         */
        Builder appComponent(AppComponent appComponent);
        CommunityPlazaComponent build();
    }
}
