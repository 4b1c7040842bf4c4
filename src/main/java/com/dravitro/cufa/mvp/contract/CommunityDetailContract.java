/*
 * Declares the post detail screen. The Model loads a post, loads a page of its comments by id,
 * type and page, and likes the post. The View receives each result with an isClear flag, plus a
 * like confirmation.
 */
package com.dravitro.cufa.mvp.contract;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PostDetail;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityDetailContract {
    interface View extends IView {
        void loadState(int state);

        void getCommunityInfoSuccess(@Nullable PostDetail entity, boolean isClear);

        void getCommentListSuccess(@Nullable List<PostCommentEntity> list, boolean isClear);

        void likePostSuccess();
    }

    interface Model extends IModel {
        Observable<BaseEntity<PostDetail>> getPostInfo(int postId);

        /**
         * id, type and page are all ints, so the compiler cannot catch them passed in the wrong
         * order.
         */
        Observable<BaseEntity<List<PostCommentEntity>>> getCommentList(int id, int type, int page);

        Observable<BaseEntity> postLike(int postId);
    }
}
