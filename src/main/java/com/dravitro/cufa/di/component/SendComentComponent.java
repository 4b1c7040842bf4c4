/*
 * Dagger component that injects a SendCommentActivity, combining the bindings AppComponent exposes
 * with those of SendComentModule under activity scope.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.SendComentModule;
import com.dravitro.cufa.mvp.contract.SendComentContract;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SendComentModule.class)
public interface SendComentComponent {

    void inject(SendCommentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied object as SendComentContract.View. A null argument is rejected, and
         * build() needs both this call and appComponent beforehand.
         */
        @BindsInstance
        Builder view(SendComentContract.View view);

        Builder appComponent(AppComponent appComponent);

        SendComentComponent build();
    }
}
