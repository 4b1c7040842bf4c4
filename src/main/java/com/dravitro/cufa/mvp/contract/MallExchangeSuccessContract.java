/*
 * Defines an exchange-success view that only reports load state and load start; its model is
 * empty.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 兑换成功界面
 */
public interface MallExchangeSuccessContract {
    interface View extends IView {
        void loadState(int onStart);
        /**
         * 请求开始，需要显示加载的视图
         */
        void onLoadStart();
    }

    /**
     * Adds nothing to IModel.
     */
    interface Model extends IModel {
    }
}
