/*
 * Declares a favourite team's feed. The Model loads paged news items by team id and last id, and
 * separately loads the team's recent matches. The View receives each result with paging callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;

import io.reactivex.Observable;

public interface FavoriteFgDynamicContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDynamicSuccess(FavoriteDynamicEntity mList, int page);

        /**
         * Takes no page argument because recentMatch takes only teamId and is not paged.
         */
        void onRecentMatchData(FavoriteRecentMatchEntity mList);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * 动态
         */
        Observable<BaseEntity<FavoriteDynamicEntity>> cerntrends(String teamId, String lastId);

        /**
         * 近期比赛
         */
        Observable<BaseEntity<FavoriteRecentMatchEntity>> recentMatch(String teamId);
    }
}
