/*
 * Binds DataLibraryContract.Model to DataLibraryModel, so requests for the contract receive that
 * model.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.DataLibraryContract;
import com.dravitro.cufa.mvp.model.DataLibraryModel;

import dagger.Binds;

@dagger.Module
public abstract class DataLibraryModule {

    @Binds
    abstract DataLibraryContract.Model bindDataLibraryModel(DataLibraryModel model);
}
