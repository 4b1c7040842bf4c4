/*
 * Tells Dagger to use HomeRankingModel wherever HomeRankingContract.Model is injected; the binding
 * has no method body and no scope of its own.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.HomeRankingContract;
import com.dravitro.cufa.mvp.model.HomeRankingModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeRankingModule {

    @Binds
    abstract HomeRankingContract.Model bindHomeRankingModel(HomeRankingModel model);
}
