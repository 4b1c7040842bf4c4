/*
 * Dagger component for DataLibraryActivity. AppComponent and DataLibraryModule feed the graph, and
 * the builder places the contract view in it so other bindings can depend on it.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.DataLibraryModule;
import com.dravitro.cufa.mvp.contract.DataLibraryContract;
import com.dravitro.cufa.mvp.ui.activity.DataLibraryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DataLibraryModule.class)
public interface DataLibraryComponent {

    void inject(DataLibraryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DataLibraryContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);
        DataLibraryComponent build();
    }
}
