/*
 * Declares the shared-posts list for one topic. The Model pages posts by topic id and last id. The
 * View receives each page as a single DryingListEntity with its page number.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;

import io.reactivex.Observable;

public interface DryingTagDetialContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDataSuccess(DryingListEntity mList, int page);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * topic_id comes before lastId, and both are Strings, so swapping them compiles.
         */
        Observable<BaseEntity<DryingListEntity>> getTopicShareList(String topic_id, String lastId);
    }
}
