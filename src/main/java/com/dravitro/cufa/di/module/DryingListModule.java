/*
 * Binds DryingListContract.Model to DryingListModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.DryingListContract;
import com.dravitro.cufa.mvp.model.DryingListModel;

import dagger.Binds;

@dagger.Module
public abstract class DryingListModule {

    @Binds
    abstract DryingListContract.Model bindDryingListModel(DryingListModel model);
}
