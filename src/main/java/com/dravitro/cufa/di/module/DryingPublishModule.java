/*
 * Binds DryingPublishContract.Model to DryingPublishModel, so requests for the contract receive
 * that model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.DryingPublishContract;
import com.dravitro.cufa.mvp.model.DryingPublishModel;

import dagger.Binds;

@dagger.Module
public abstract class DryingPublishModule {

    @Binds
    abstract DryingPublishContract.Model bindDryingPublishModel(DryingPublishModel model);
}
