/*
 * Binds CommunityDetailContract.Model to CommunityDetailModel, so requests for the contract get
 * that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CommunityDetailContract;
import com.dravitro.cufa.mvp.model.CommunityDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class CommunityDetailModule {

    @Binds
    abstract CommunityDetailContract.Model bindCommunityDetailModel(CommunityDetailModel model);
}
