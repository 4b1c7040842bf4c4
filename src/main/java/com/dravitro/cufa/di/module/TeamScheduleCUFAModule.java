/*
 * Binds the TeamScheduleCUFA contract's Model interface to TeamScheduleCUFAModel, for Dagger.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TeamScheduleCUFAContract;
import com.dravitro.cufa.mvp.model.TeamScheduleCUFAModel;

import dagger.Binds;
import dagger.Module;

@Module
//构建TeamScheduleCUFAModel的辅助类
public abstract class TeamScheduleCUFAModule {

    /**
     * Dagger aliases the interface to the argument type, which it must construct itself.
     */
    @Binds
    abstract TeamScheduleCUFAContract.Model bindTeamScheduleCUFAModel(TeamScheduleCUFAModel model);
}
