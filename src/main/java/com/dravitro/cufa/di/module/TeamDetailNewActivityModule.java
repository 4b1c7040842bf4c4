/*
 * Binds the TeamDetailNewActivity contract's Model interface to its concrete model, so presenters
 * can ask for the interface.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamDetailNewActivityContract;
import com.dravitro.cufa.mvp.model.TeamDetailNewActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamDetailNewActivityModel的辅助类
public abstract class TeamDetailNewActivityModule {

    /**
     * Dagger has to be able to build the parameter type itself, because this abstract method has
     * no body.
     */
    @Binds
    abstract TeamDetailNewActivityContract.Model bindTeamDetailNewActivityModel(TeamDetailNewActivityModel model);
}
