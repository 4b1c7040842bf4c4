/*
 * Makes Dagger inject MallExchangeRecordModel wherever MallExchangeRecordContract.Model is asked
 * for; Dagger must be able to build MallExchangeRecordModel itself.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MallExchangeRecordContract;
import com.dravitro.cufa.mvp.model.MallExchangeRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class MallExchangeRecordModule {

    @Binds
    abstract MallExchangeRecordContract.Model bindMallExchangeRecordModel(MallExchangeRecordModel model);
}
