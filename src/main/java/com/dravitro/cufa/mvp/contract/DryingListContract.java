/*
 * Declares the shared-posts list. The Model fetches one page as a plain List. The View receives
 * each page with its number, plus refresh, start and end callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DryingListContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDataSuccess(List<DryingListEntity> mList, int page);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * Takes only page, with no lastId argument.
         */
        Observable<BaseEntity<List<DryingListEntity>>> dryingList(String page);
    }
}
