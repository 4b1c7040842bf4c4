/*
 * Dagger component for DryingTagDetialActivity. The graph uses AppComponent, DryingTagDetialModule
 * and the contract view passed through the builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.DryingTagDetialModule;
import com.dravitro.cufa.mvp.contract.DryingTagDetialContract;
import com.dravitro.cufa.mvp.ui.activity.DryingTagDetialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DryingTagDetialModule.class)
public interface DryingTagDetialComponent {

    void inject(DryingTagDetialActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DryingTagDetialContract.View view);

        Builder appComponent(AppComponent appComponent);
        DryingTagDetialComponent build();
    }
}
