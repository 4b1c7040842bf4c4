/*
 * Defines the contract for a paged list of liked news with a delete action. The Model fetches a
 * page and cancels likes. The View receives pages, refresh and load signals, and a delete
 * confirmation.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;

import io.reactivex.Observable;

public interface PraiseFragmContract {
    interface View extends IView {
        void onRefreshComplete(boolean isRefresh);

        void onDataSuccess(UserPraiseEntity praiseEntity, int page);

        void onLoadEnd(int page);

        void onloadStart();

        void onDeleteSussess();
    }

    interface Model extends IModel {
        Observable<BaseEntity<UserPraiseEntity>> getHitLikeNewsList(String page);
        /**
         * Every id goes in one String; only a raw BaseEntity comes back, and success reaches the
         * View through onDeleteSussess.
         */
        Observable<BaseEntity> cancelNewsHitLike(String ids);
    }
}
