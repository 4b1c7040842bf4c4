/*
 * Declares the user's own comment list. The Model pages comments by last id and deletes one by id.
 * The View receives paging callbacks and onDeleteSussess.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;

import io.reactivex.Observable;

public interface ComentFragmContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDataSuccess(UserCommentEntity mList, int page);

        void onLoadEnd(int page);

        void onDeleteSussess();
    }

    interface Model extends IModel {
        Observable<BaseEntity<UserCommentEntity>> getComment(String lastId);
        /**
         * Returns a raw BaseEntity with no typed payload.
         */
        Observable<BaseEntity> deleteComment(String id);
    }
}
