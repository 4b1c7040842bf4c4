/*
 * Binds RefereeCenterContract.Model to RefereeCenterModel, so a request for the contract is met by
 * the injected concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.RefereeCenterContract;
import com.dravitro.cufa.mvp.model.RefereeCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefereeCenterModule {

    @Binds
    abstract RefereeCenterContract.Model bindRefereeCenterModel(RefereeCenterModel model);

}
