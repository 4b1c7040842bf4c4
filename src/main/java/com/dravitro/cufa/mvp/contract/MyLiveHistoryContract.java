/*
 * Declares empty view and model interfaces for the live history screen; neither adds members.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 我的直播记录页面
 */
public interface MyLiveHistoryContract {
    interface View extends IView {

    }
    interface Model extends IModel {
    }
}
