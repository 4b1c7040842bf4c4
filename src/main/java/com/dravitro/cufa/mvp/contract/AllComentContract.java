/*
 * Declares a paged comment list. The Model fetches one page of comments for a news item. The View
 * receives load start, each page with its number, refresh completion with a has-more flag, load
 * end and a share action.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;

import io.reactivex.Observable;

public interface AllComentContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onGetCommetSuccess(CommentListEntity mList, int page);

        void onShareComment(NormalCommentEntity data);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * Pages by page number; newsId comes before page.
         */
        Observable<BaseEntity<CommentListEntity>> getAllComent(String newsId, String page);
    }
}
