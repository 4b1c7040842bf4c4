/*
 * Declares a favourite team's schedule. The Model loads matches for a team id and year. The View
 * receives them with a page number, plus refresh callbacks and refresh(position).
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteMatchEntity;

import io.reactivex.Observable;

public interface FavoriteFgMatchContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onMatchSuccess(FavoriteMatchEntity mList, int page);

        void onLoadEnd(int page);

        void refresh(int position);
    }

    interface Model extends IModel {
        /**
         * 赛程
         */
        Observable<BaseEntity<FavoriteMatchEntity>> cerndule(String teamId, String year);
    }
}
