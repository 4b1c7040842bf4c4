/*
 * Declares a favourite team's player list. The Model queries players by type, user, last id, an
 * int target type and an event subtype. The View gets the list with an int type, plus refresh and
 * load-end callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FavoriteFgPlayerContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        /**
         * The second argument is a type, not a page number as in onLoadEnd.
         */
        void onPlayerSuccess(List<FavoritePlayerEntity> mList, int type);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * 球员信息
         */
        Observable<BaseEntity<List<FavoritePlayerEntity>>> playerInfo(String sType, String uid, String lastId
                , int targetType, String eventSubType);
    }
}
