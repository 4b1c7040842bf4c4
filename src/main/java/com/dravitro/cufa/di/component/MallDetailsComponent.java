/*
 * Builds the ActivityScope graph for MallDetailsActivity from MallDetailsModule and AppComponent.
 * The builder needs the activity's contract view and the AppComponent before build(), and inject
 * runs afterwards.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.MallDetailsModule;
import com.dravitro.cufa.mvp.contract.MallDetailsContract;
import com.dravitro.cufa.mvp.ui.activity.MallDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallDetailsModule.class)
public interface MallDetailsComponent {

    void inject(MallDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the supplied view as a MallDetailsContract.View binding inside the graph. Null
         * is rejected.
         */
        @BindsInstance
        Builder view(MallDetailsContract.View view);

        /**
         * Mandatory: build() throws IllegalStateException if this was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        MallDetailsComponent build();
    }
}
