/*
 * Defines the ranking list screen. The model fetches ranking data by a type string and an int
 * page. The view receives the data, a network failure, or a failure with another cause.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.RankDataEntity;

import io.reactivex.Observable;

/**
 * Description : 榜单数据的界面
 */
public interface HomeRankingContract {
    /**
     * Each callback takes isRefresh, so the view can tell a failed refresh from a failed load of a
     * later page.
     */
    interface View extends IView {
        /**
         * 有数据的情况
         */
        void onSuccess(RankDataEntity entity, boolean isRefresh);

        /**
         * 网络问题
         *
         * @param isRefresh
         */
        void onNetError(boolean isRefresh);

        /**
         * 不是网络原因造成的获取不到数据
         *
         * @param isRefresh
         */
        void onFailure(boolean isRefresh);

    }

    interface Model extends IModel {
        /**
         * 获取榜单的列表数据
         *
         * @param type
         * @param page
         * @return
         */
        Observable<BaseEntity<RankDataEntity>> RankData(String type, int page);
    }
}
