/*
 * Defines the feedback history list. The model fetches a user's feedback records as one wrapped
 * FeedBackHistoryEntity. The view gets load start and end, refresh completion, and the records
 * together with a page number.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;

import io.reactivex.Observable;

/**
 * Description : 意见反馈历史界面
 */
public interface FeedBackHistoryFgContract {
    interface View extends IView {
        /**
         * 刷新完成,调用
         */
        void onRefreshComplete(boolean isRefresh);

        /**
         * 加载开始
         */
        void onloadStart();

        /**
         * 加载结束
         *
         * @param page
         */
        void onLoadEnd(int page);

        /***
         * 请求到反馈记录的状态
         *
         * @param entity
         * @param page
         */
        void getFeedBackHistoryOk(FeedBackHistoryEntity entity, int page);

    }

    /**
     * getFeedHistory is keyed only by user id and takes no page. The page passed to
     * getFeedBackHistoryOk therefore comes from the caller, not from this request.
     */
    interface Model extends IModel {
        /**
         * 获取反馈记录的数据
         *
         * @return
         */
        Observable<BaseEntity<FeedBackHistoryEntity>> getFeedHistory(String userId);
    }
}
