/*
 * Binds ScheduleCalendaContract.Model to ScheduleCalendaModel, so whoever asks for the contract
 * receives the injected concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;
import com.dravitro.cufa.mvp.model.ScheduleCalendaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScheduleCalendaModule {

    @Binds
    abstract ScheduleCalendaContract.Model bindScheduleCalendaModel(ScheduleCalendaModel model);

}
