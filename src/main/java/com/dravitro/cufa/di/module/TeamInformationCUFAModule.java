/*
 * Binds the TeamInformationCUFA contract's Model interface to TeamInformationCUFAModel, for
 * Dagger.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;
import com.dravitro.cufa.mvp.model.TeamInformationCUFAModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamInformationCUFAModel的辅助类
public abstract class TeamInformationCUFAModule {

    /**
     * The argument type must be obtainable from the graph, because Dagger only aliases it here.
     */
    @Binds
    abstract TeamInformationCUFAContract.Model bindTeamInformationCUFAModel(TeamInformationCUFAModel model);
}
