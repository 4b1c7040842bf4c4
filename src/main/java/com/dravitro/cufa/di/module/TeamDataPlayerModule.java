/*
 * Binds the TeamDataPlayer contract's Model interface to TeamDataPlayerModel, for Dagger.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamDataPlayerContract;
import com.dravitro.cufa.mvp.model.TeamDataPlayerModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamDataPlayerModel的辅助类
public abstract class TeamDataPlayerModule {

    /**
     * Requests for the interface get the same object that Dagger resolves for the argument type.
     */
    @Binds
    abstract TeamDataPlayerContract.Model bindTeamDataPlayerModel(TeamDataPlayerModel model);
}
