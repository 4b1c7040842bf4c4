/*
 * Follows the same paged list shape as HomeFrgmContract but has no hot-search call. The model
 * pages by channel, sub-channel, type and page number.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;

import io.reactivex.Observable;

/**
 * Description : 推荐界面
 */
public interface HomeMediaFrgmContract {
    interface View extends IView {
        void loadState(int onStart);

        /**
         * Unlike HomeFrgmContract, getListSuccess here has no hasMore flag; that flag arrives only
         * through loadFinish.
         */
        void getListSuccess(HomeListEntity entity, boolean isRefresh);

        void loadFinish(boolean isRefresh, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * Paging uses a page number.
         */
        Observable<BaseEntity<HomeListEntity>> onHomeList(String channelId, String subChannelId, String type, int page);
    }
}
