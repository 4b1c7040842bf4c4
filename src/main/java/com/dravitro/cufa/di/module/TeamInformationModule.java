/*
 * Binds the TeamInformation contract's Model interface to TeamInformationModel, for Dagger
 * injection.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamInformationContract;
import com.dravitro.cufa.mvp.model.TeamInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamInformationModel的辅助类
public abstract class TeamInformationModule {

    /**
     * Works only if Dagger can already construct the argument type.
     */
    @Binds
    abstract TeamInformationContract.Model bindTeamInformationModel(TeamInformationModel model);
}
