/*
 * Binds TeamDataCUFAModel as the implementation Dagger supplies for every
 * TeamDataCUFAContract.Model dependency, with no provider method body.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamDataCUFAContract;
import com.dravitro.cufa.mvp.model.TeamDataCUFAModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TeamDataCUFAModule {


    //存放Moedl对象
    @Binds
    abstract TeamDataCUFAContract.Model bindTeamDataCUFAModel(TeamDataCUFAModel model);


}
