/*
 * Binds ConfirmOrderContract.Model to ConfirmOrderModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.ConfirmOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class ConfirmOrderModule {

    @Binds
    abstract ConfirmOrderContract.Model bindConfirmOrderModel(ConfirmOrderModel model);
}
