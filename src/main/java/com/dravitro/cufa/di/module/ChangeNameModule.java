/*
 * Binds ChangeNameContract.Model to ChangeNameModel, so requests for the contract receive that
 * model instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ChangeNameContract;
import com.dravitro.cufa.mvp.model.ChangeNameModel;

import dagger.Binds;

@dagger.Module
public abstract class ChangeNameModule {

    @Binds
    abstract ChangeNameContract.Model bindChangeNameModel(ChangeNameModel model);
}
