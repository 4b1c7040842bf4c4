/*
 * Defines a match video list. The model pages HomeListEntity data either by channel, sub-channel,
 * type and page, or by page alone. The view gets load state, the list with a refresh flag, and a
 * finish signal.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;

import io.reactivex.Observable;

/**
 * Description : 赛程界面
 */
public interface MatchVideoFrgmContract {
    interface View extends IView {
        void loadState(int state);
        void getListSuccess(HomeListEntity entity, boolean isRefresh);

        void loadFinish(boolean isRefresh,boolean hasMore);

    }

    interface Model extends IModel {
        /**
         * Same four arguments as HomeFrgmContract.onHomeList; the overload below keeps only page.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId, String type, int page);
        /**
         * This overload takes only page, with no channel, cursor or type.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(int page);

    }
}
