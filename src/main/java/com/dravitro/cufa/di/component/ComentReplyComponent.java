/*
 * Dagger component for ComentReplyActivity. The builder takes the contract view and the
 * AppComponent; ComentReplyModule then adds the screen's bindings on top.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ComentReplyModule;
import com.dravitro.cufa.mvp.contract.ComentReplyContract;
import com.dravitro.cufa.mvp.ui.activity.ComentReplyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ComentReplyModule.class)
public interface ComentReplyComponent {

    void inject(ComentReplyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ComentReplyContract.View view);

        Builder appComponent(AppComponent appComponent);
        /**
         * Checks that both the view and the AppComponent were supplied, and throws
         * IllegalStateException if either is missing.
         */
        ComentReplyComponent build();
    }
}
