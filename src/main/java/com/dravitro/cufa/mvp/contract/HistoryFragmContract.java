/*
 * Defines the browsing history screen. The model loads one page of history and cancels history
 * entries by ids. The view gets load and refresh callbacks, the page data, a delete-success notice
 * and a server-error notice.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;

import io.reactivex.Observable;

/**
 * Description : 浏览历史界面
 */
public interface HistoryFragmContract {
    /**
     * deleteHistorySuccess and onNetError sit beside the list callbacks, so the same view handles
     * both the paging flow and the deletion flow.
     */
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
         * 请求到的数据
         *
         * @param entity
         * @param page
         */
        void onDataSuccess(HistoryEntity entity, int page);

        /**
         * 删除浏览记录成功
         */
        void deleteHistorySuccess();

        /**
         * 请求到服务器错误
         */
        void onNetError();

    }

    /**
     * getHistory takes the page as a String rather than an int. cancelNewsHistory takes all ids in
     * one String argument.
     */
    interface Model extends IModel {
        /**
         * 获取浏览历史的数据
         *
         * @return
         */
        Observable<BaseEntity<HistoryEntity>> getHistory(String page);

        /**
         * 取消资讯历史
         *
         * @param ids
         * @return
         */
        Observable<BaseEntity> cancelNewsHistory(String ids);
    }
}
