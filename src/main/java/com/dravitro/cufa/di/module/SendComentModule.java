/*
 * Maps SendComentContract.Model to SendComentModel, so Dagger hands the model implementation to
 * whatever depends on the contract interface.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SendComentContract;
import com.dravitro.cufa.mvp.model.SendComentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendComentModule {



    //存放Moedl对象
    @Binds
    abstract SendComentContract.Model bindSendComentModel(SendComentModel model);


}
