/*
 * Binds the TeamSchedule contract's Model interface to TeamScheduleModel, for Dagger.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamScheduleContract;
import com.dravitro.cufa.mvp.model.TeamScheduleModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamScheduleModel的辅助类
public abstract class TeamScheduleModule {

    /**
     * Dagger must be able to build the argument type for this alias to resolve.
     */
    @Binds
    abstract TeamScheduleContract.Model bindTeamScheduleModel(TeamScheduleModel model);
}
