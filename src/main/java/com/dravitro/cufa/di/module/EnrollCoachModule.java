/*
 * Binds EnrollCoachContract.Model to EnrollCoachModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.EnrollCoachContract;
import com.dravitro.cufa.mvp.model.EnrollCoachModel;

import dagger.Binds;

@dagger.Module
public abstract class EnrollCoachModule {

    @Binds
    abstract EnrollCoachContract.Model bindEnrollCoachModel(EnrollCoachModel model);
}
