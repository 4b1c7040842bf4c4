/*
 * Defines the contract for a paged history list. The Model fetches one page and can clear the
 * history. The View receives pages, refresh and load signals, network errors and a delete
 * confirmation.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;

import io.reactivex.Observable;

public interface PushFragmContract {
    interface View extends IView {
        void onRefreshComplete(boolean isRefresh);

        void onDataSuccess(HistoryEntity praiseEntity, int page);

        void onNetError();

        void onLoadEnd(int page);

        void onloadStart();

        void deleteHistorySuccess();

    }

    interface Model extends IModel {
        Observable<BaseEntity<HistoryEntity>> getHistory(String page);

        /**
         * Takes no arguments, so it cannot pick out single entries.
         */
        Observable<BaseEntity> deleteHistory();
    }
}
