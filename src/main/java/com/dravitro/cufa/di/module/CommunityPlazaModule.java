/*
 * Binds CommunityPlazaContract.Model to CommunityPlazaModel, so requests for the contract get that
 * concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;
import com.dravitro.cufa.mvp.model.CommunityPlazaModel;

import dagger.Binds;

@dagger.Module
public abstract class CommunityPlazaModule {

    @Binds
    abstract CommunityPlazaContract.Model bindCommunityPlazaModel(CommunityPlazaModel model);
}
