/*
 * Declares the favourites list. The Model pages collected items by the last seen id. The View
 * receives load start, each page with its number, refresh completion, load end and a delete
 * confirmation.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;

import io.reactivex.Observable;

public interface CollectFragmContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDataSuccess(CollectEntity mList, int page);

        void onLoadEnd(int page);

        void onDeleteSussess();
    }

    interface Model extends IModel {
        /**
         * lastId, a String, is the only paging input.
         */
        Observable<BaseEntity<CollectEntity>> getCollect(String lastId);
    }
}
