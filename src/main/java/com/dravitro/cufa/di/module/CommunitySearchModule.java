/*
 * Binds CommunitySearchContract.Model to CommunitySearchModel, so requests for the contract get
 * that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CommunitySearchContract;
import com.dravitro.cufa.mvp.model.CommunitySearchModel;

import dagger.Binds;

@dagger.Module
public abstract class CommunitySearchModule {

    @Binds
    abstract CommunitySearchContract.Model bindCommunitySearchModel(CommunitySearchModel model);
}
