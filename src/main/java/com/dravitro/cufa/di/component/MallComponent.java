/*
 * FragmentScope graph for MallFragment. The builder takes the fragment's view and the
 * AppComponent, and build() checks that both are set before inject can run.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.MallModule;
import com.dravitro.cufa.mvp.contract.MallContract;
import com.dravitro.cufa.mvp.ui.fragment.MallFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MallModule.class)
public interface MallComponent {

    void inject(MallFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed MallContract.View injectable anywhere in this graph. It must be
         * non-null.
         */
        @BindsInstance
        Builder view(MallContract.View view);

        /**
         * Parent component. Its absence makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MallComponent build();
    }
}
