/*
 * Maps MallExchangeSuccessContract.Model to MallExchangeSuccessModel for injection. The abstract
 * @Binds method carries no scope, so sharing depends on the model's own binding.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.MallExchangeSuccessContract;
import com.dravitro.cufa.mvp.model.MallExchangeSuccessModel;

import dagger.Binds;

@dagger.Module
public abstract class MallExchangeSuccessModule {

    @Binds
    abstract MallExchangeSuccessContract.Model bindMallExchangeSuccessModel(MallExchangeSuccessModel model);
}
