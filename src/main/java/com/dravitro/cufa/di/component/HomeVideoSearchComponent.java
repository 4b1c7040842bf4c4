/*
 * Dagger component for HomeVideoSearchActivity under ActivityScope. Callers must give the builder
 * both the contract view and the AppComponent before build(), then call inject on the activity.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.HomeVideoSearchModule;
import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;
import com.dravitro.cufa.mvp.ui.activity.HomeVideoSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeVideoSearchModule.class, dependencies = AppComponent.class)
public interface HomeVideoSearchComponent {
    void inject(HomeVideoSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view instance so the graph can hand HomeVideoSearchContract.View to
         * whatever needs it. A null argument is rejected.
         */
        @BindsInstance
        HomeVideoSearchComponent.Builder view(HomeVideoSearchContract.View view);

        /**
         * Supplies the parent bindings. Skipping this makes build() throw IllegalStateException.
         */
        HomeVideoSearchComponent.Builder appComponent(AppComponent appComponent);

        HomeVideoSearchComponent build();
    }
}
