/*
 * Binds AuthenticationResultContract.Model to AuthenticationResultModel, so anyone requesting the
 * contract type gets that concrete model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.AuthenticationResultContract;
import com.dravitro.cufa.mvp.model.AuthenticationResultModel;

import dagger.Binds;

@dagger.Module
public abstract class AuthenticationResultModule {

    @Binds
    abstract AuthenticationResultContract.Model bindAuthenticationResultModel(AuthenticationResultModel model);
}
