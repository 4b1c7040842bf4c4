/*
 * Declares the reply thread under one comment. The Model loads a page of replies for a news item
 * and comment. The View receives the whole BaseEntity wrapper rather than just its data, along
 * with paging, share and reply callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;

import io.reactivex.Observable;

public interface ComentReplyContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        /**
         * Unlike AllComentContract, the wrapper arrives unopened, so the view must take
         * ReplyCommentEntity out of it itself.
         */
        void onGetCommetSuccess(BaseEntity<ReplyCommentEntity> mList, int page);

        void onShareComment(NormalCommentEntity data);

        void onLoadEnd(int page);

        void onReplyComment();
    }

    interface Model extends IModel {
        /**
         * All three are Strings, so swapping newsId, commentId or page still compiles.
         */
        Observable<BaseEntity<ReplyCommentEntity>> getAllComent(String newsId, String commentId, String page);
    }
}
