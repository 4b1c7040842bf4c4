package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract: neither View nor Model adds methods beyond IView and IModel.
 */
public interface PostContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
