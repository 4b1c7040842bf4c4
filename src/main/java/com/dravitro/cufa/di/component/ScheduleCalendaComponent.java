/*
 * ActivityScope graph for ScheduleCalendaActivity built from ScheduleCalendaModule and
 * AppComponent. The view and the parent component go into the builder, build() checks that both
 * are present, and inject then populates the activity.
 */
package com.dravitro.cufa.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dravitro.cufa.di.module.ScheduleCalendaModule;
import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;
import com.dravitro.cufa.mvp.ui.activity.ScheduleCalendaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScheduleCalendaModule.class, dependencies = AppComponent.class)
public interface ScheduleCalendaComponent {
    void inject(ScheduleCalendaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as ScheduleCalendaContract.View so providers in the graph can
         * depend on it. Null is refused.
         */
        @BindsInstance
        ScheduleCalendaComponent.Builder view(ScheduleCalendaContract.View view);

        /**
         * Supplies AppComponent's bindings. Leaving it out makes build() throw
         * IllegalStateException.
         */
        ScheduleCalendaComponent.Builder appComponent(AppComponent appComponent);

        ScheduleCalendaComponent build();
    }
}
