/*
 * Binds CommunityFollowContract.Model to CommunityFollowModel, so requests for the contract get
 * that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CommunityFollowContract;
import com.dravitro.cufa.mvp.model.CommunityFollowModel;

import dagger.Binds;

@dagger.Module
public abstract class CommunityFollowModule {

    @Binds
    abstract CommunityFollowContract.Model bindCommunityFollowModel(CommunityFollowModel model);
}
