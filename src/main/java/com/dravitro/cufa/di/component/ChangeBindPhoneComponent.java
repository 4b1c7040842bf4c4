/*
 * One Dagger graph serves two activities. Both inject from ChangeBindPhoneModule plus
 * AppComponent, and whoever builds the graph must pass a ChangeBindPhoneContract.View through the
 * builder.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ChangeBindPhoneModule;
import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;
import com.dravitro.cufa.mvp.ui.activity.ChangeBindPhoneActivity;
import com.dravitro.cufa.mvp.ui.activity.ChangeOldPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeBindPhoneModule.class)
public interface ChangeBindPhoneComponent {

    void inject(ChangeBindPhoneActivity activity);

    /**
     * Shares the graph above, so building the component for this activity still needs a
     * ChangeBindPhoneContract.View and the same AppComponent.
     */
    void inject(ChangeOldPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeBindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);
        ChangeBindPhoneComponent build();
    }
}
