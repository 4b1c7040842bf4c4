/*
 * Activity-scoped Dagger graph for AuthenticationResultActivity. AppComponent supplies app-wide
 * objects, AuthenticationResultModule adds this screen's bindings, and the builder places the
 * contract view into the graph.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.AuthenticationResultModule;
import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;
import com.dravitro.cufa.mvp.ui.activity.AuthenticationResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthenticationResultModule.class)
public interface AuthenticationResultComponent {

    void inject(AuthenticationResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthenticationResultContract.View view);

        Builder appComponent(AppComponent appComponent);
        AuthenticationResultComponent build();
    }
}
