/*
 * Defines the contract for a news detail screen. The Model loads the article, its highlighted
 * comments and its share info, each keyed by the news id. The View receives each result through
 * its own callback. It also gets messages for the like, dislike and collect actions and a boolean
 * follow state.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;

import io.reactivex.Observable;

public interface NewsDetailContract {
    interface View extends IView {

        void onDataSuccess(NewsDetilEntity newsDetil);

        void onComentDataSuccess(NesDetailCommentListEntity listEntity);

        void onComentSharedSuccess(ShareInfoEntity shareInfoEntity);

        void onloadStart();

        void onLoadEnd(int page);

        void onSetGodSuccess(String message);

        void onSetBadSuccess(String message);

        void onSetCollectSuccess(String message);

        /**
         * The state arrives as a boolean; the octopus news contract passes a String id instead.
         */
        void onFollowStateChange(boolean followState);

    }

    interface Model extends IModel {

        Observable<BaseEntity<NewsDetilEntity>> getNewsDetil(String newsId);

        Observable<BaseEntity<NesDetailCommentListEntity>> getNiceComment(String newsId);

        /**
         * Unlike the other two calls, this one also takes a page, sent as a String.
         */
        Observable<BaseEntity<ShareInfoEntity>> getNewsShareInfo(String newsId, String page);
    }
}
