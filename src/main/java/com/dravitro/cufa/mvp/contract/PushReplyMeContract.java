/*
 * Defines the contract for the replies-to-me screen. The Model loads a reply thread from four ids
 * and then more replies page by page. The two results reach the View through separate callbacks,
 * next to refresh and load signals.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;

import io.reactivex.Observable;

public interface PushReplyMeContract {
    interface View extends IView {
        void onRefreshComplete(boolean isRefresh);

        /**
         * Starts with a capital O, unlike the other View callbacks; implementations must match
         * this spelling.
         */
        void OnReplyDataSuccess(PushReplyMeEntity replyEntity, int page);

        void OnMoreReplyDataSuccess(PushReplyMeMoreEntity moreEntity, int page);

        void onloadStart();

        void onLoadEnd(int page);
    }

    interface Model extends IModel {

        /**
         * All four ids are Strings here.
         */
        Observable<BaseEntity<PushReplyMeEntity>> mycomReply(String newsId, String commentId, String replyId, String rId);

        /**
         * Takes the same four ids as mycomReply, the first named id here, and adds a String page
         * at the end.
         */
        Observable<BaseEntity<PushReplyMeMoreEntity>> moreMyCommentReply(String id, String commentId, String replyId, String rId,
                                                                         String page);

    }
}
