/*
 * Defines the recommendation list screen. The model pages a channel and sub-channel list by type
 * and page number, and fetches hot search words for a user id.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;

import io.reactivex.Observable;

/**
 * Description : 推荐界面
 */
public interface HomeFrgmContract {
    interface View extends IView {
        void loadState(int onStart);

        /**
         * getListSuccess carries isRefresh and hasMore, so the view can choose between replacing
         * and appending items and decide whether to allow further loads.
         */
        void getListSuccess(HomeListEntity entity, boolean isRefresh, boolean hasMore);

        void loadFinish(boolean isRefresh, boolean hasMore);

        void getHotListSuccess(SearchHotEntity entity);

        /**
         * isLoadCache reports whether cached data should be shown, alongside the refresh flag.
         */
        void isLoadCache(boolean isRefresh, boolean needLoadCache);
    }

    interface Model extends IModel {
        /**
         * Paging uses a page number, not a cursor.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId, String type, int page);

        Observable<BaseEntity<SearchHotEntity>> getSearchData(String user_id);
    }
}
