/*
 * Defines the fragment-scoped graph for WebDanmuFragment. Callers use the custom Builder to supply
 * the fragment's view and the app-wide component, then call build and inject. The view enters the
 * graph directly, with no module holding it.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dravitro.cufa.di.module.WebDanmuModule;
import com.dravitro.cufa.mvp.contract.WebDanmuContract;
import com.dravitro.cufa.mvp.ui.fragment.WebDanmuFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WebDanmuModule.class, dependencies = AppComponent.class)
public interface WebDanmuComponent {
    void inject(WebDanmuFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Places the given view into the graph itself, so presenters can request
         * WebDanmuContract.View.
         */
        @BindsInstance
        WebDanmuComponent.Builder view(WebDanmuContract.View view);

        /**
         * Needed because AppComponent is a declared dependency, and build needs it set first.
         */
        WebDanmuComponent.Builder appComponent(AppComponent appComponent);

        WebDanmuComponent build();
    }
}
