/*
 * Empty View and Model pair: neither adds anything to IView or IModel.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RefereeCenterContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
