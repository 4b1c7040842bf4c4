/*
 * Sends a comment, or a reply to a comment, with text, a type, tags and a map of multipart parts.
 * The created NormalCommentEntity comes back to the View, which also hears about network errors.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface SendComentContract {
    interface View extends IView {

        void onSentCommentSuccess(NormalCommentEntity normalCommentEntity);

        void onNetError();
    }

    interface Model extends IModel {

        /**
         * maps holds extra multipart parts as RequestBody values, for example attachments, keyed
         * by part name.
         */
        Observable<BaseEntity<NormalCommentEntity>> SentComment(String authcode,
                                                                String content, String type, Map<String, RequestBody> maps
                , String tags);

        /**
         * Adds c_id and r_id after content to target the comment and reply. Every argument except
         * maps is a String, so order is not checked by the compiler.
         */
        Observable<BaseEntity<NormalCommentEntity>> SentReplyComment(String authcode, String content, String c_id, String r_id, String type, Map<String, RequestBody> maps, String
                tags);
    }
}
