/*
 * Tells Dagger to satisfy each request for SelectCircleContract.Model with an injected
 * SelectCircleModel, using a bind declaration instead of a provider method.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SelectCircleContract;
import com.dravitro.cufa.mvp.model.SelectCircleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCircleModule {

    //存放Moedl对象
    @Binds
    abstract SelectCircleContract.Model bindSelectCircleModel(SelectCircleModel model);


}
