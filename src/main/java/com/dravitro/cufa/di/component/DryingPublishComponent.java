/*
 * Activity-scoped Dagger component for DryingPublishActivity. AppComponent provides shared
 * objects, DryingPublishModule adds screen bindings, and the builder injects the contract view.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.DryingPublishModule;
import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.ui.activity.DryingPublishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DryingPublishModule.class)
public interface DryingPublishComponent {

    void inject(DryingPublishActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DryingPublishContract.View view);

        Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException unless both the view and the AppComponent were set on this
         * builder.
         */
        DryingPublishComponent build();
    }
}
