/*
 * Maps TeamDataContract.Model to TeamDataModel, so Dagger injects the concrete model wherever the
 * contract interface is requested.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamDataContract;
import com.dravitro.cufa.mvp.model.TeamDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeamDataModule {


    //存放Moedl对象
    @Binds
    abstract TeamDataContract.Model bindTeamDataModel(TeamDataModel model);


}
