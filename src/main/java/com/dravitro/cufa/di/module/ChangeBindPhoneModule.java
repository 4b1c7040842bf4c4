/*
 * Maps ChangeBindPhoneContract.Model to ChangeBindPhoneModel; only the parameter and return types
 * decide the binding.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ChangeBindPhoneContract;
import com.dravitro.cufa.mvp.model.ChangeBindPhoneModel;

import dagger.Binds;

@dagger.Module
public abstract class ChangeBindPhoneModule {

    @Binds
    abstract ChangeBindPhoneContract.Model bindPerfectInfoModel(ChangeBindPhoneModel model);
}
