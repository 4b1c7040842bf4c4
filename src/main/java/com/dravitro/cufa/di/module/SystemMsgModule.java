/*
 * Declares SystemMsgModel as the implementation injected wherever SystemMsgContract.Model is
 * required, using a bind method with no body.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.SystemMsgContract;
import com.dravitro.cufa.mvp.model.SystemMsgModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemMsgModule {


    //存放Moedl对象
    @Binds
    abstract SystemMsgContract.Model bindSystemMsgModel(SystemMsgModel model);


}
