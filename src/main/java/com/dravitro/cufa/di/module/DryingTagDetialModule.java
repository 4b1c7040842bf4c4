/*
 * Binds DryingTagDetialContract.Model to DryingTagDetialModel, so requests for the contract get
 * that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.DryingTagDetialContract;
import com.dravitro.cufa.mvp.model.DryingTagDetialModel;

import dagger.Binds;

@dagger.Module
public abstract class DryingTagDetialModule {

    @Binds
    abstract DryingTagDetialContract.Model bindDryingTagDetialModel(DryingTagDetialModel model);
}
