/*
 * Binds the TeamDataPlayerCUFA contract's Model interface to its concrete model class, for Dagger.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamDataPlayerCUFAContract;
import com.dravitro.cufa.mvp.model.TeamDataPlayerCUFAModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamDataPlayerCUFAModel的辅助类
public abstract class TeamDataPlayerCUFAModule {

    /**
     * Dagger must be able to build the argument type from the graph, because no module instance or
     * body exists here.
     */
    @Binds
    abstract TeamDataPlayerCUFAContract.Model bindTeamDataPlayerCUFAModel(TeamDataPlayerCUFAModel model);
}
