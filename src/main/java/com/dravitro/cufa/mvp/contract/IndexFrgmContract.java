/*
 * Defines the index screen. The model loads channel head data for a channel and sub-channel, hot
 * words for a user, the enrol status, and a user's sign status. The view receives the head data
 * with cache and head-refresh flags, hot words, load state and a finish flag.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;
import com.dravitro.cufa.mvp.model.entity.EnrollStatusEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;

import io.reactivex.Observable;

/**
 * Description : 首页界面
 */
public interface IndexFrgmContract {
    interface View extends IView {
        /**
         * The two flags travel with the head data: one says whether cached data applies, the other
         * whether the header should be redrawn.
         */
        void getListSuccess(ChannelHeadEntity entity, boolean needLoadCache, boolean needRefreshHead);

        void isLoadCache(boolean needLoadCache);

        void getHotListSuccess(SearchHotEntity entity);

        void loadState(int state);

        /**
         * A single hasLoadMore flag; unlike the list screens, there is no isRefresh.
         */
        void loadFinish(boolean hasLoadMore);


    }

    /**
     * onHomeList here takes a sub-channel id, not a lastId, and no pageSize. getEnrollStatus takes
     * no user id.
     */
    interface Model extends IModel {
        Observable<BaseEntity<ChannelHeadEntity>> onHomeList(String channelId, String subChannelId);

        Observable<BaseEntity<SearchHotEntity>> getSearchData(String user_id);

        Observable<BaseEntity<EnrollStatusEntity>> getEnrollStatus();

        /**
         * checkSignStatus has the same signature as the one in MyFrgmContract.
         */
        Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String userId);
    }
}
