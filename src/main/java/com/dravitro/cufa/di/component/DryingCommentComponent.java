/*
 * Activity-scoped Dagger graph for DryingCommentActivity. Bindings come from AppComponent and
 * DryingCommentModule, and the contract view is supplied through the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.DryingCommentModule;
import com.dravitro.cufa.mvp.contract.DryingCommentContract;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DryingCommentModule.class)
public interface DryingCommentComponent {

    void inject(DryingCommentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DryingCommentContract.View view);

        Builder appComponent(AppComponent appComponent);
        DryingCommentComponent build();
    }
}
