package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;

import io.reactivex.Observable;

public interface DryingCommentContract {
    interface View extends IView {
        /**
         * 刷新完成
         *
         * @param hasMore true 还有数据可加载
         *                false 无数据可加载
         */
        void onRefreshComplete(boolean hasMore);

        void onloadStart();

        void onDataSuccess(CommentListEntity mList, int page);

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * Order is newsId then page, as in AllComentContract; both are Strings, so a
         * swap compiles.
         */
        Observable<BaseEntity<CommentListEntity>> getAllComent(String newsId, String page);
    }
}
