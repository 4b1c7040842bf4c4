/*
 * Defines the contract for a paged list screen backed by four Model queries. Each query returns
 * one page of DryingListEntity wrapped in BaseEntity. The View is told when loading starts and
 * ends and when a refresh completes. It then receives each page together with its page number.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

public interface MyTopicContract {
    interface View extends IView {
        /**
         * isRefresh separates the end of a refresh from the end of a load-more, so the View can
         * stop the right indicator.
         */
        void onRefreshComplete(boolean isRefresh);

        void onDataSuccess(DryingListEntity dryingListEntity, int page);

        void onloadStart();

        void onLoadEnd(int page);

    }

    interface Model extends IModel {

        /**
         * Each call takes only a page argument.
         */
        Observable<BaseEntity<DryingListEntity>> myCommentsDrying(String page);

        Observable<BaseEntity<DryingListEntity>> myShareDrying(String page);

        Observable<BaseEntity<DryingListEntity>> myCollectsDrying(String page);

        Observable<BaseEntity<DryingListEntity>> myHitlikesDrying(String page);

    }
}
