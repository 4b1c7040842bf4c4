package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralDetailedEntity;
import com.dravitro.cufa.mvp.model.entity.IntegralEntity;

import io.reactivex.Observable;

public interface IntegralDetailedContract {
    /**
     * getSuccess is overloaded: one form takes the paged bill list with isRefresh, the other takes
     * the wallet info. The argument type decides which one is called.
     */
    interface View extends IView {
        /**
         * 根据当前的刷新状态，来进行加载状态显示的切换
         *
         * @param onStart
         */
        void loadState(int onStart);

        void getSuccess(IntegralDetailedEntity entity, boolean isRefresh);

        void getCurrentTime(String str);

        void getSuccess(IntegralEntity entity);

        /**
         * 请求完成
         *
         * @param isRefresh
         * @param hasMoreData
         */
        void loadFinish(boolean isRefresh, boolean hasMoreData);
    }

    interface Model extends IModel {
        /**
         * Bills page by number and filter by a string month. Wallet info is keyed by user id.
         */
        Observable<BaseEntity<IntegralDetailedEntity>> getIntegralBillList(int page, String month);

        Observable<BaseEntity<IntegralEntity>> onIntegralWalletInfo(String userId);
    }
}
