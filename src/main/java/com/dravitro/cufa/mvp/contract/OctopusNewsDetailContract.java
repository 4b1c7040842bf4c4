/*
 * Extends the news detail contract with a second article source. The Model loads both a
 * NewsDetilEntity and an OctopusNewsDetailEntity for the same news id, plus highlighted comments
 * and share info. The View has a callback for each result. Like, dislike and collect messages,
 * load start and end, and follow changes come back as well.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NesDetailCommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusNewsDetailEntity;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;

import io.reactivex.Observable;

public interface OctopusNewsDetailContract {
    interface View extends IView {

        void onDataSuccess(NewsDetilEntity newsDetil);

        void onComentDataSuccess(NesDetailCommentListEntity listEntity);

        void onComentSharedSuccess(ShareInfoEntity shareInfoEntity);

        /**
         * Receives the result of getOctopusNewsDetil, while onDataSuccess receives getNewsDetil's.
         */
        void onOctopusNewsDataSuccess(OctopusNewsDetailEntity newsDetil);

        void onloadStart();

        void onLoadEnd(int page);

        void onSetGodSuccess(String message);

        void onSetBadSuccess(String message);

        void onSetCollectSuccess(String message);

        /**
         * Passes an id String, not the boolean that NewsDetailContract's version passes.
         */
        void onFollowStateChange(String octopusId);

    }

    interface Model extends IModel {

        Observable<BaseEntity<NewsDetilEntity>> getNewsDetil(String newsId);

        /**
         * Takes the same newsId as getNewsDetil but returns a different entity type.
         */
        Observable<BaseEntity<OctopusNewsDetailEntity>> getOctopusNewsDetil(String newsId);

        Observable<BaseEntity<NesDetailCommentListEntity>> getNiceComment(String newsId);

        Observable<BaseEntity<ShareInfoEntity>> getNewsShareInfo(String newsId, String page);
    }
}
