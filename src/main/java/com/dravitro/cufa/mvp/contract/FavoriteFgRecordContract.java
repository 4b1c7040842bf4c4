/*
 * Defines the contract for a paged record list. The model's teamStat emits one wrapped
 * FavoriteRecordEntity for a team id. The view receives load start, load end, refresh completion
 * and data callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;

import io.reactivex.Observable;

/**
 * onDataSuccess and onLoadEnd carry a page number, but teamStat takes only teamId. Any page number
 * the view receives therefore comes from whoever calls the model.
 */
public interface FavoriteFgRecordContract {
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
        void onDataSuccess(FavoriteRecordEntity entity, int page);

    }

    interface Model extends IModel {
        /**
         * 获取收藏夹拍客记录的数据
         *
         * @return
         */
        Observable<BaseEntity<FavoriteRecordEntity>> teamStat(String teamId);
    }
}
